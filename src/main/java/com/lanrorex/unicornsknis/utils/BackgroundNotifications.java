/*
 * Turns a received push event into a displayable notification and hands it back through the
 * event's complete call.
 */
package com.lanrorex.unicornsknis.utils;

import android.content.Context;

import modules.push.DisplayableNotification;
import modules.push.NotificationReceivedEvent;
import modules.push.PushNotification;
import modules.push.PushService;

public final class BackgroundNotifications implements PushService.NotificationReceivedHandler {
    @Override
    public void remoteNotificationReceived(Context context, NotificationReceivedEvent receivedEvent) {
        // complete always gets a value: null when the event carries no notification. A null event
        // is ignored.
        DisplayableNotification displayableNotification = null;
        PushNotification notificationData = receivedEvent != null ? receivedEvent.notification : null;
        if (notificationData != null) {
            displayableNotification = new DisplayableNotification(notificationData);
        }
        if (receivedEvent != null) {
            // complete is called once for each non-null event, whichever branch ran above.
            receivedEvent.complete(displayableNotification);
        }
    }
}
