/*
 * Walks an app-open ad through the home screen. After a start through the splash, one return loads
 * an ad, the next shows it and loads another, and after the load time is pushed back four hours a
 * return replaces the ad without showing it. Each return depends on what the one before it loaded,
 * so the order of steps matters. helper finds the OpenAdsHelper among the Application's lifecycle
 * callbacks by reflection, and MainTest uses it too.
 */
package com.lanrorex.unicornsknis.admob;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lanrorex.unicornsknis.AppStart;
import com.lanrorex.unicornsknis.ui.screens.MainActivity;
import com.lanrorex.unicornsknis.ui.screens.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import ads.nativead.OpenAdCallback;

/** The app-open ad: loaded on one start of home, shown over it on the next. */
@RunWith(RobolectricTestRunner.class)
public class OpenAdsHelperTest {
    @After
    public void tearDown() throws Exception {
        AppStart.reset();
    }

    /** The OpenAdsHelper that Main registered with the application, or null. */
    public static OpenAdsHelper helper(Application app) throws ReflectiveOperationException {
        // Application keeps its registered callbacks in this private list.
        Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        field.setAccessible(true);
        for (Object callbacks : (List<?>) field.get(app)) {
            // The first OpenAdsHelper found is returned.
            if (callbacks instanceof OpenAdsHelper) return (OpenAdsHelper) callbacks;
        }
        return null;
    }

    /** The user leaves the app from home and comes back. */
    private static void leaveAndReturn(ActivityController<MainActivity> home) throws Exception {
        home.pause().stop();
        // The idle gives the process lifecycle's delayed background event time to fire before home
        // comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.restart().resume();
        AppStart.settle();
    }

    @Test
    public void appOpenAdLoadsThenShowsOverHomeOnALaterStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The host creates the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.lanrorex.unicornsknis.lifecycle-process");
        // With welcome done, the splash routes straight to home.
        app.getSharedPreferences("app_state", 0).edit().putBoolean("welcome_completed", true).commit();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        AppStart.settle();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, next).setup();
        // The splash is torn down after home is set up, as leaving it for the next screen would.
        splash.pause().stop().destroy();
        AppStart.settle();
        OpenAdsHelper helper = helper(app);
        // The app came up over the splash: no ad is asked for then.
        assertNull(helper.appOpenAd);

        leaveAndReturn(home);
        AppOpenAd ad = helper.appOpenAd;
        assertNotNull(ad);
        // A loaded ad has no content callback until it is shown.
        assertNull(ad.getFullScreenContentCallback());

        leaveAndReturn(home);
        // Showing gave the ad an OpenAdCallback, and isShowingAd reads false once the return has
        // settled.
        assertTrue(ad.getFullScreenContentCallback() instanceof OpenAdCallback);
        assertFalse(OpenAdsHelper.isShowingAd);
        AppOpenAd reloaded = helper.appOpenAd;
        // Showing the ad led to a new one being loaded.
        assertNotSame(ad, reloaded);

        // An ad four hours old is replaced instead of shown.
        helper.loadTime -= 4 * 3600000L;
        leaveAndReturn(home);
        // The old ad never got a callback, so it was not shown.
        assertNull(reloaded.getFullScreenContentCallback());
        assertNotNull(helper.appOpenAd);
        assertNotSame(reloaded, helper.appOpenAd);
        // The app is left, so that the process lifecycle ends stopped for the next test.
        home.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
