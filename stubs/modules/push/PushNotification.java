// Stand-in for the push library's notification (modules.push).
package modules.push;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A received push notification: its title, its text and the id it is shown under.
 */
public final class PushNotification {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public final String title;
    public final String body;
    public final int androidNotificationId = NEXT_ID.getAndIncrement();

    public PushNotification(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
