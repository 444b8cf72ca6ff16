// Stand-in for the push library's received event (modules.push).
package modules.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * A notification on its way to the screen. The handler completes it once with a
 * DisplayableNotification, which is then shown, or with null, which shows nothing.
 */
public final class NotificationReceivedEvent {
    static final String CHANNEL_ID = "push";

    private final Context context;
    /** The notification received. */
    public final PushNotification notification;
    private boolean completed;

    NotificationReceivedEvent(Context context, PushNotification notification) {
        this.context = context;
        this.notification = notification;
    }

    /** Completes the event; only the first call counts. */
    public void complete(DisplayableNotification displayable) {
        if (completed) return;
        completed = true;
        if (displayable == null) {
            PushService.log(PushService.LogLevel.DEBUG, "notification " + notification.androidNotificationId + " not shown");
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(displayable.notification.androidNotificationId, displayable.build(context, CHANNEL_ID));
    }
}
