// Stand-in for the support library's NotificationCompat, which no registry here serves:
// the platform's Notification classes do the work.
package android.support.v4.app;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

public class NotificationCompat {
    public static class Builder extends Notification.Builder {
        public Builder(Context context, String channelId) { super(context, channelId); }
        public Builder setAutoCancel(boolean b) { super.setAutoCancel(b); return this; }
        public Builder setSmallIcon(int icon) { super.setSmallIcon(icon); return this; }
        public Builder setLargeIcon(Bitmap icon) { super.setLargeIcon(icon); return this; }
        public Builder setContentTitle(CharSequence s) { super.setContentTitle(s); return this; }
        public Builder setStyle(Notification.Style s) { super.setStyle(s); return this; }
        public Builder setContentText(CharSequence s) { super.setContentText(s); return this; }
    }

    /**
     * Here this is a platform Notification.BigTextStyle, unlike the support library's, which
     * extends NotificationCompat.Style.
     */
    public static class BigTextStyle extends Notification.BigTextStyle { }
}
