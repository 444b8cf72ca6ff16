// Stand-in for the push library's delivery (modules.push): the push server is replaced by a broadcast on this device.
package modules.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Delivers a notification given as the intent's EXTRA_TITLE and EXTRA_TEXT: it builds the received
 * event and hands it to the handler named in the manifest's HANDLER_META_DATA, which completes it;
 * with no handler named, the notification is shown as received. Nothing is delivered before
 * PushService has its app id.
 */
public final class PushReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "modules.push.RECEIVE";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TEXT = "text";
    public static final String HANDLER_META_DATA = "modules.push.NotificationReceivedHandler";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (PushService.appId == null) {
            PushService.log(PushService.LogLevel.WARN, "push not set up, notification dropped");
            return;
        }
        PushNotification notification = new PushNotification(
                intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_TEXT));
        NotificationReceivedEvent event = new NotificationReceivedEvent(context, notification);
        PushService.log(PushService.LogLevel.VERBOSE, "notification " + notification.androidNotificationId + " received");
        PushService.NotificationReceivedHandler handler = handler(context);
        if (handler == null) {
            event.complete(new DisplayableNotification(notification));
        } else {
            handler.remoteNotificationReceived(context, event);
        }
    }

    private static PushService.NotificationReceivedHandler handler(Context context) {
        String name;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            name = metaData == null ? null : metaData.getString(HANDLER_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (name == null) return null;
        try {
            return (PushService.NotificationReceivedHandler) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the push handler " + name, e);
        }
    }
}
