package com.lanrorex.unicornsknis.utils;

import android.content.Context;

import g.f.k2;
import g.f.m3;
import g.f.y1;
import g.f.z1;

public final class BackgroundNotifications implements m3.v {
    @Override
    public void remoteNotificationReceived(Context context, k2 receivedEvent) {
        // receivedEvent.a always gets a value: null when the event carries no d. A null event is
        // ignored.
        y1 displayableNotification = null;
        z1 notificationData = receivedEvent != null ? receivedEvent.d : null;
        if (notificationData != null) {
            displayableNotification = new y1(notificationData);
        }
        if (receivedEvent != null) {
            receivedEvent.a(displayableNotification);
        }
    }
}
