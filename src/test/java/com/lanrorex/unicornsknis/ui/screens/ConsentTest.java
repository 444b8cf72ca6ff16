/*
 * Opens the home screen through the splash, as a later launch reaches it, and checks that the
 * consent flow depends on the default time zone. A European zone shows ConsentDialog, and an
 * American one does not. The result is read from AdsManager.instance, whose adRequest,
 * interstitialAd and rewardedAd fields are checked after each AppStart.settle(). tearDown restores
 * the time zone and resets AppStart, because both are process-wide and would leak into other
 * tests.
 */
package com.lanrorex.unicornsknis.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lanrorex.unicornsknis.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

import ads.nativead.AdsManager;
import modules.consent.gdpr.ConsentDialog;

/** The consent check on home and the ad request that the answer sets. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() throws Exception {
        TimeZone.setDefault(zone);
        AppStart.reset();
    }

    /** Home as the splash opens it on a later run. */
    private static MainActivity home() throws Exception {
        // commit() writes the welcome flag at once, before the splash reads it, so the splash
        // routes as on a later run and its started intent is handed on to home.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_state", 0).edit()
                .putBoolean("welcome_completed", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Settling lets the splash's background work finish before its next started activity is
        // read.
        AppStart.settle();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    private static DialogFragment dialog(MainActivity home) {
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(ConsentDialog.class.getName());
    }

    @Test
    public void firstHomeStartAsksAndTheAnswerIsKeptAndSetsTheAds() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        MainActivity home = home();
        AppStart.settle();
        AdsManager ads = AdsManager.instance;
        // There is no request until the user answers, so no ad load can start while the dialog is
        // open.
        assertNull(ads.adRequest);
        ((AlertDialog) dialog(home).getDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // After the neutral button, the request carries an npa extra of "1" for the AdMob adapter,
        // and both ad slots are filled.
        AppStart.settle();
        assertEquals("1", ads.adRequest.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        assertNotNull(ads.interstitialAd);
        assertNotNull(ads.rewardedAd);

        AdRequest first = ads.adRequest;
        InterstitialAd interstitial = ads.interstitialAd;
        // A second home start builds a new request from the stored answer, with the same extra,
        // and shows no dialog.
        MainActivity later = home();
        assertNotSame(first, ads.adRequest);
        assertEquals("1", ads.adRequest.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        AppStart.settle();
        assertNull(dialog(later));
        // A loaded ad stays in its slot.
        assertSame(interstitial, ads.interstitialAd);
    }

    @Test
    public void outsideTheEeaConsentIsPersonalWithoutDialog() throws Exception {
        // Outside Europe the request is built at once with no AdMob extras bundle at all.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        MainActivity home = home();
        AppStart.settle();
        assertNull(dialog(home));
        AdsManager ads = AdsManager.instance;
        assertNull(ads.adRequest.getNetworkExtrasBundle(AdMobAdapter.class));
        assertNotNull(ads.interstitialAd);
        assertNotNull(ads.rewardedAd);
    }
}
