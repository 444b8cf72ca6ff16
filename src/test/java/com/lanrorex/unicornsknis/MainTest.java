/*
 * Checks what the Application sets up on start once the main looper has run. It looks at the ads
 * manager's context, the OpenAdsHelper registered as lifecycle callbacks, the consent store and
 * its preferences, the consent providers and the push log level. A second test calls onCreate
 * again and expects the same AdsManager instance.
 */
package com.lanrorex.unicornsknis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lanrorex.unicornsknis.admob.OpenAdsHelperTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.nativead.AdsManager;
import modules.consent.gdpr.Consent;
import modules.consent.gdpr.ConsentProviders;
import modules.consent.gdpr.ConsentStore;
import modules.push.PushService;

/** What Main sets up when the process starts. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @After
    public void tearDown() throws Exception {
        AppStart.reset();
    }

    @Test
    public void startSetsUpAdsConsentAndPush() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Idling runs any work Main posted to the main looper before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(app, AdsManager.instance.context);
        assertNotNull(OpenAdsHelperTest.helper(app));

        ConsentStore store = ConsentStore.getInstance();
        assertSame(app, store.context);
        // Android returns one SharedPreferences object per name, so identity shows the store uses
        // "gdpr_preferences".
        assertSame(app.getSharedPreferences("gdpr_preferences", 0), store.preferences);
        // A fresh preferences file leaves consent UNKNOWN.
        assertEquals(Consent.UNKNOWN, store.currentState().consent);
        assertEquals("AdMob", ConsentProviders.adMob.name);
        assertEquals("https://support.google.com/admob/answer/9012903", ConsentProviders.adMob.detailsUrl);
        assertEquals("OneSignal", ConsentProviders.oneSignal.name);
        assertEquals(PushService.LogLevel.VERBOSE, PushService.logLevel);
    }

    @Test
    public void aSecondStartKeepsTheAdsManager() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        AdsManager ads = AdsManager.instance;
        // Calling onCreate a second time must not replace the manager made by the first.
        RuntimeEnvironment.getApplication().onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ads, AdsManager.instance);
    }
}
