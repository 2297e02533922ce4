/*
 * Forwards each received broadcast to GcmIntentService by retargeting the same intent, so its
 * extras, such as the message, reach the service.
 */
package net.syratec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands each push message on to GcmIntentService.
 */
public class GcmBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(intent.setClass(context, GcmIntentService.class));
    }
}
