/*
 * Turns incoming cloud messages into system notifications. onHandleIntent first calls
 * SocsActivity.loadPrefs, which must run before notifyToggle, notifySound and vibrateToggle are
 * read here and in sendNotification. Only intents with a known message type and non-empty extras,
 * while notifications are on, reach sendNotification, and tapping the notification opens
 * SocsActivity with the message id and text.
 */
package net.syratec;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GoogleCloudMessaging;

public class GcmIntentService extends IntentService {
    public GcmIntentService() {
        super("GcmIntentService");
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        String messageType = gcm.getMessageType(intent);
 
        SocsActivity.loadPrefs(this);
 
        // A null message type, a disabled toggle or empty extras drops the intent without any
        // notification.
        if (messageType != null && SocsActivity.notifyToggle && !extras.isEmpty()) {
            switch(messageType) {
            case GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR:
                sendNotification(0, "Send error: " + extras.toString());
                break;
            case GoogleCloudMessaging.MESSAGE_TYPE_DELETED:
                sendNotification(0, "Deleted messages on server: " + extras.toString());
                break;
            case GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE:
                // A missing message_id falls back to 0, the same id used for errors, while a
                // non-numeric one makes parseInt throw.
                sendNotification(Integer.parseInt(extras.getString("message_id", "0")), extras.getString("message",""));
                break;
            }
        }
    }
 
    private void sendNotification(int notId, String msg) {
        NotificationManager mNotificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
 
        Intent intent = new Intent("listmessage");
        // The explicit component routes the "listmessage" action to SocsActivity in this package.
        intent.setComponent(new ComponentName(getApplicationContext().getPackageName(), "net.syratec.SocsActivity"));
        intent.putExtra("message_id",notId);
        intent.putExtra("message",msg);
        // notId as request code keeps one pending intent per message id; equal ids update the same
        // pending intent.
        PendingIntent contentIntent = PendingIntent.getActivity(this, notId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder =new NotificationCompat.Builder(this, "socs_channel")
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_stat_socs)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                    R.mipmap.ic_launcher))
                .setContentTitle(getString(R.string.app_name))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg)).setContentText(msg);

        // An empty string means no custom sound is set on the builder.
        if (!SocsActivity.notifySound.equals("")) {
            mBuilder.setSound(Uri.parse(SocsActivity.notifySound));
        }
        if (SocsActivity.vibrateToggle) {
            mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        }
        mBuilder.setContentIntent(contentIntent);
        // Milliseconds since boot, truncated to int, give each notification a fresh id, so
        // notifications stack instead of replacing one another.
        mNotificationManager.notify((int) SystemClock.elapsedRealtime(), mBuilder.build());
    }
}
