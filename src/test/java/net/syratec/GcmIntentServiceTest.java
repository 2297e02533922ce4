/*
 * Checks under Robolectric that a GCM receive broadcast goes through GcmBroadcastReceiver to
 * GcmIntentService and becomes a notification whose tap opens SocsActivity with the latest
 * message, and that turning the notify preference off adds no further notification.
 */
package net.syratec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GcmIntentServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void push(String message) {
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", message));
        // Idling the main looper delivers the broadcast, so the receiver has already started the
        // service before its intent is read back.
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildIntentService(GcmIntentService.class, shadowOf(app).getNextStartedService())
                .create().handleIntent();
    }

    @Test
    public void pushBecomesNotificationThatOpensMessage() throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        push("First");
        push("Meeting at ten");
        shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        SocsActivity activity = Robolectric.buildActivity(SocsActivity.class, opened).setup().get();
        assertEquals("Meeting at ten", ((TextView) shadowOf(activity).getContentView()).getText());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("notify", false).commit();
        // Advances Robolectric's simulated clock by one millisecond before the next push.
        SystemClock.sleep(1);
        push("Not shown");
        // One notification after three pushes: the first two share it, and the third adds none
        // once notify is false.
        assertEquals(1, shadowOf(manager).size());
    }
}
