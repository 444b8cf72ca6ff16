/*
 * Runs the app from the splash to the home screen under Robolectric, then clicks through to the
 * preview and its dialogs to check where ads appear, plus a NativeAdBinder test on a bare
 * activity. home() and next() give each test a settled home screen and follow each started
 * activity by its recorded intent.
 */
package ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lanrorex.unicornsknis.AppStart;
import com.lanrorex.unicornsknis.R;
import com.lanrorex.unicornsknis.ui.screens.MainActivity;
import com.lanrorex.unicornsknis.ui.screens.PreviewActivity;
import com.lanrorex.unicornsknis.ui.screens.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

import app.databinding.NativeAdBaseBinding;

/** The native ad, the download dialog's banner, and the rewarded slot that reloads after showing. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Kept at construction so tearDown can restore the zone that home() replaces.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() throws Exception {
        TimeZone.setDefault(zone);
        AppStart.reset();
    }

    /** Home after the splash, outside the EEA, so that the consent is automatic and the ads are set up. */
    private static MainActivity home() throws Exception {
        // Set before the splash is built, so its setup already sees this zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        // commit is synchronous, so the flag is stored before the splash is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_state", 0).edit()
                .putBoolean("welcome_completed", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStart.settle();
        return next(splash, MainActivity.class);
    }

    /** Starts the activity that the given one started last. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // The intent is taken from the shadow's record of started activities; if none was started,
        // getComponent() below throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The new activity is built from the recorded intent, so its extras reach it as they would
        // in a real start.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppStart.settle();
        return activity;
    }

    @Test
    public void thePreviewShowsTheNativeAdAndTheDownloadDialogABanner() throws Exception {
        MainActivity home = home();
        // The first card of the collections row is clicked; next() then asserts that the preview
        // is what started.
        home.getBinding().viewOurCollections.binding.dataList.getChildAt(0).performClick();
        AppStart.settle();
        PreviewActivity preview = next(home, PreviewActivity.class);
        // The stand-in's native ad has a headline only.
        NativeAdBaseBinding ad = preview.getBinding().nativeAds;
        // The ad view itself is shown while every asset the ad lacks is hidden.
        assertEquals(View.VISIBLE, ad.adView.getVisibility());
        for (View asset : new View[] {ad.body, ad.cta, ad.icon, ad.ratingBar}) {
            assertEquals(View.GONE, asset.getVisibility());
        }

        preview.getBinding().btnDownload.performClick();
        AppStart.settle();
        // The lists' banners: ScreensTest.
        AdView banner = (AdView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.banner_container)).getChildAt(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.admob_banner_id), banner.getAdUnitId());
    }

    @Test
    public void aShownRewardedAdEmptiesItsSlotAndLoadsTheNext() throws Exception {
        // The interstitial's slot: HomeTest.
        MainActivity home = home();
        AdsManager ads = AdsManager.instance;
        // The rewarded ad loaded before the click is kept to compare with the slot afterwards.
        RewardedAd rewarded = ads.rewardedAd;
        home.getBinding().viewAllSkins.binding.dataList.getChildAt(0).performClick();
        AppStart.settle();
        next(home, PreviewActivity.class).getBinding().btnUnlock.performClick();
        AppStart.settle();
        // The unlock showed the kept ad with a RewardedCallback, and the slot now holds a
        // different, newly loaded ad.
        assertTrue(rewarded.getFullScreenContentCallback() instanceof RewardedCallback);
        assertNotNull(ads.rewardedAd);
        assertNotSame(rewarded, ads.rewardedAd);
    }

    @Test
    public void nativeAdShowsItsAssetsAndHidesAZeroRating() throws Exception {
        // A plain AppCompatActivity hosts the inflated layout, so no splash or home screen is
        // needed.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NativeAdBaseBinding ad = DataBindingUtil.inflate(host.getLayoutInflater(), R.layout.view_native_ad, null, false);
        // The arguments are headline, body, call to action, icon and rating, as the assertions
        // below read them back.
        new NativeAdBinder(host, ad).onNativeAdLoaded(new NativeAd("Headline", "Body", "Install",
                new NativeAd.Image(new ColorDrawable(0xFFFF0000)), 4.5));
        assertEquals("Headline", ad.primaryText.getText().toString());
        assertEquals("Body", ad.body.getText().toString());
        assertEquals("Install", ad.cta.getText().toString());
        assertEquals(View.VISIBLE, ad.icon.getVisibility());
        assertEquals(4.5f, ad.ratingBar.getRating(), 0f);
        assertEquals(View.VISIBLE, ad.ratingBar.getVisibility());
        // The same binding is bound again, so a null icon and a zero rating must hide views that
        // the first ad had shown.
        new NativeAdBinder(host, ad).onNativeAdLoaded(new NativeAd("Headline", "Body", "Install", null, 0.0));
        assertEquals(View.GONE, ad.icon.getVisibility());
        assertEquals(View.GONE, ad.ratingBar.getVisibility());
    }
}
