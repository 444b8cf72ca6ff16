// Stand-in for the push library's service (modules.push): no push server is reached; PushReceiver delivers on this device.
package modules.push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

/**
 * Keeps the log levels, the application context and the app id that the application sets at
 * start. Delivery waits until setAppId has run.
 */
public final class PushService {
    private static final String TAG = "PushService";

    /** Log output: messages up to this level are written to the log. */
    public static LogLevel logLevel = LogLevel.WARN;
    /** Messages up to this level would be shown on screen; this stand-in keeps it only. */
    public static LogLevel visualLogLevel = LogLevel.NONE;

    @SuppressLint("StaticFieldLeak")
    static Context context;
    static String appId;

    private PushService() {
    }

    public static void init(Context context) {
        PushService.context = context.getApplicationContext();
        log(LogLevel.DEBUG, "init");
    }

    public static void setAppId(String appId) {
        PushService.appId = appId;
        log(LogLevel.DEBUG, "app id set: " + appId);
    }

    static void log(LogLevel level, String message) {
        if (level != LogLevel.NONE && level.ordinal() <= logLevel.ordinal()) {
            Log.println(level.priority, TAG, message);
        }
    }

    public enum LogLevel {
        NONE(Log.ASSERT),
        FATAL(Log.ASSERT),
        ERROR(Log.ERROR),
        WARN(Log.WARN),
        INFO(Log.INFO),
        DEBUG(Log.DEBUG),
        VERBOSE(Log.VERBOSE);

        final int priority;

        LogLevel(int priority) {
            this.priority = priority;
        }
    }

    /**
     * The handler that sees each received notification before it is shown. Its class is named in
     * the manifest under the meta-data PushReceiver.HANDLER_META_DATA.
     */
    public interface NotificationReceivedHandler {
        void remoteNotificationReceived(Context context, NotificationReceivedEvent receivedEvent);
    }
}
