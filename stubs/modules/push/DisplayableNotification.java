// Stand-in for the push library's displayable notification (modules.push).
package modules.push;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * A notification as it is to be shown.
 */
public final class DisplayableNotification {
    public final PushNotification notification;

    public DisplayableNotification(PushNotification notification) {
        this.notification = notification;
    }

    Notification build(Context context, String channelId) {
        int icon = context.getApplicationInfo().icon;
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true)
                .build();
    }
}
