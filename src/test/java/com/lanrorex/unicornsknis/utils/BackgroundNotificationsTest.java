/*
 * Sends the broadcast that the manifest's push receiver takes, limited to the app's own package.
 * It then checks that exactly one notification is posted, with the title and text taken from the
 * intent's extras. AppStart.settle runs before the NotificationManager is read, so the receiver's
 * work has finished first.
 */
package com.lanrorex.unicornsknis.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.lanrorex.unicornsknis.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A pushed notification goes through BackgroundNotifications and is shown. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundNotificationsTest {
    @After
    public void tearDown() throws Exception {
        AppStart.reset();
    }

    @Test
    public void aDeliveredNotificationIsShown() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // What the push server would deliver, as the manifest's receiver takes it.
        app.sendBroadcast(new Intent("modules.push.RECEIVE").setPackage(app.getPackageName())
                .putExtra("title", "New skins").putExtra("text", "Ten new skins today"));
        AppStart.settle();
        // Robolectric's shadow keeps every posted notification, so expecting exactly one also
        // rules out a duplicate post.
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("New skins", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ten new skins today", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }
}
