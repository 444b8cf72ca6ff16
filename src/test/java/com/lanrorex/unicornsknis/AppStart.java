/*
 * Runs the app in Robolectric from the splash screen for up to five screens, saving each window as
 * a PNG. Each pass launches the intent the previous screen started, so the chain follows the app's
 * own navigation. The two static helpers are shared by the other tests: reset clears statics
 * between tests, and settle pumps the main looper in step with real time.
 */
package com.lanrorex.unicornsknis;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lanrorex.unicornsknis.data.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import ads.nativead.AdsManager;

/**
 * The start (README's start command): Robolectric is the host. It creates {@code Main} from the
 * manifest, launches the launcher activity as a launcher would, runs the main looper, and for each
 * screen the app reaches writes a PNG of its window to target/screens/ and prints its class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The splash class is named as a string in the launcher intent and resolved through the
        // intent's component on each pass.
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(pkg, SplashActivity_NAME);
        // The host installs the manifest's providers before the first activity.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, pkg + ".lifecycle-process");
        File dir = new File("target/screens");
        dir.mkdirs();
        // The loop ends when a screen starts nothing or after five screens, which bounds any
        // navigation that cycles.
        for (int screen = 0; next != null && screen < 5; screen++) {
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Settling first lets background database work reach the screen before it is drawn.
            settle();
            View window = activity.getWindow().getDecorView();
            // Drawing into a real bitmap relies on the native graphics mode set on the class, and
            // uses the decor view's size after layout.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, type.getSimpleName() + ".png"))) {
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + type.getName());
            // getNextStartedActivity removes the intent it returns, and null stops the loop.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static final String SplashActivity_NAME = "com.lanrorex.unicornsknis.ui.screens.SplashActivity";

    /** Drops what one app run leaves in static fields, as a new process would, for the next test. */
    public static void reset() throws ReflectiveOperationException {
        if (AppDatabase.INSTANCE != null) {
            // Closing before nulling frees the open database, so the next test's getInstance
            // starts a new one.
            AppDatabase.INSTANCE.close();
            AppDatabase.INSTANCE = null;
        }
        AdsManager.instance = null;
        // The lifecycle library keeps the first Application in its view-model factory.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** Runs the main looper for three seconds, in step with real time, so Room's threads answer. */
    public static void settle() throws InterruptedException {
        // 150 passes of 20 ms make three seconds: the sleep gives other threads real time while
        // idleFor moves the looper clock by the same amount.
        for (int i = 0; i < 150; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
