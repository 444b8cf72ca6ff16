/*
 * Robolectric tests of the splash, welcome and home screens: routing, row titles, the daily
 * countdown, the premium limit, drawer items, buttons, scroll motion and ad timing. Most tests
 * open MainActivity through home(). That helper stores the welcome flag and today's daily pick and
 * then settles AppStart. The shared app_state preferences hold the routing flag, the daily date
 * and ids, and a per-day counter keyed by today's dd/MM/yyyy date. A value of 3 in that counter
 * puts premium content behind the limit dialog. Each click is checked through the next intent the
 * shadow activity recorded. tearDown resets AppStart and AdsManager.clickCount.
 */
package com.lanrorex.unicornsknis.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lanrorex.unicornsknis.AppStart;
import com.lanrorex.unicornsknis.R;
import com.lanrorex.unicornsknis.data.entities.CollectionEntity;
import com.lanrorex.unicornsknis.ui.views.HorizontalData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Locale;

import ads.nativead.AdsManager;
import app.adapter.SectionAdapter;
import app.databinding.DrawerBindingBase;

/** Splash on a later run, welcome and the home screen: rows, timers, drawer, buttons and cards. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences state = app.getSharedPreferences("app_state", Context.MODE_PRIVATE);
    /**
     * Kept so a test can pause, resume or destroy the home screen that home() opened.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The dd/MM/yyyy string is both the stored daily_date and the key of the per-day counter that
     * later tests set to 3.
     */
    private final String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());

    @After
    public void tearDown() throws Exception {
        AppStart.reset();
        AdsManager.clickCount = 0;
    }

    @Test
    public void sameDayRestartRoutesAtOnceWithoutANewPick() {
        // Storing today's date with ids "1,2" marks the daily pick as already made, so the splash
        // must leave those ids unchanged.
        state.edit().putBoolean("welcome_completed", true).putString("daily_date", today).putString("daily_ids", "1,2").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper one second so any delayed splash work runs before the started
        // intent is read.
        idle(1000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("1,2", state.getString("daily_ids", null));
    }

    @Test
    public void welcomeButtonStoresTheFlagOpensHomeAndCloses() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle(100);
        View root = welcome.getBinding().windowRootCard;
        // The character starts raised by half the card's measured height; for example, a 400 px
        // card gives -200, within 0.01.
        assertEquals(-root.getMeasuredHeight() * 0.5f, welcome.getBinding().characterImage.getTranslationY(), 0.01f);
        assertTrue(root.getMeasuredHeight() > 0);
        welcome.getBinding().letsStartButton.performClick();
        assertTrue(state.getBoolean("welcome_completed", false));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void rowsHaveTheirTitlesTheDailyCountdownRunsAndThePremiumRowDimsAtTheLimit() throws Exception {
        MainActivity home = home();
        DrawerBindingBase b = home.getBinding();
        // The arrays pair by index: viewPremiumSkins shows the collections title, viewDailySkins
        // the daily title, viewAllSkins the premium title and viewOurCollections the all-skins
        // title.
        HorizontalData[] rows = {b.viewPremiumSkins, b.viewDailySkins, b.viewAllSkins, b.viewOurCollections};
        int[] titles = {R.string.nav_our_collections, R.string.title_daily_skins, R.string.title_premium_skins, R.string.title_all_skins};
        for (int i = 0; i < 4; i++) {
            assertEquals(app.getString(titles[i]), rows[i].binding.title.getText().toString());
        }
        // Named by what each row shows rather than by field: viewAllSkins is the row with the
        // premium title.
        HorizontalData daily = b.viewDailySkins, premium = b.viewAllSkins;
        idle(2000);
        assertEquals(View.VISIBLE, daily.binding.timerText.getVisibility());
        // The last eight characters are the HH:mm:ss time inside the countdown string.
        String text = daily.binding.timerText.getText().toString(), time = text.substring(text.length() - 8);
        assertEquals(app.getString(R.string.countdown, time), text);
        // The shown time must equal the seconds left until midnight, within 5. For example, at
        // 23:00:00 that is 3599, shown as 00:59:59.
        assertEquals(LocalTime.now().until(LocalTime.MAX, ChronoUnit.SECONDS), LocalTime.parse(time).toSecondOfDay(), 5);
        assertEquals(View.GONE, premium.binding.timerText.getVisibility());
        assertEquals(1f, premium.binding.dataList.getAlpha(), 0f);

        // Setting today's counter to 3 and then pausing and resuming makes home read it again. The
        // premium row then shows its timer and dims to alpha 0.35.
        state.edit().putInt(today, 3).commit();
        controller.pause().resume();
        assertEquals(View.VISIBLE, premium.binding.timerText.getVisibility());
        assertEquals(0.35f, premium.binding.dataList.getAlpha(), 0f);

        // Once the screen closes, the countdown no longer ticks.
        controller.pause().stop().destroy();
        daily.binding.timerText.setText("");
        idle(2000);
        assertEquals("", daily.binding.timerText.getText().toString());
    }

    @Test
    public void menuOpensTheDrawerBackClosesItAndEachItemActs() throws Exception {
        MainActivity home = home();
        DrawerBindingBase binding = home.getBinding();
        // Each drawer change is followed by frames() so the slide animation actually completes.
        binding.fabOpenMenu.performClick();
        frames(home);
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        home.onBackPressed();
        frames(home);
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());

        // Each item() call runs the menu action, idles 250 ms and returns the intent it started;
        // daily and premium open the grid with those type values.
        assertGrid(item(home, R.id.nav_daily_skins), "Daily");
        assertGrid(item(home, R.id.nav_premium_skins), "Premium");
        assertEquals(OurCollectionsActivity.class.getName(), item(home, R.id.nav_our_collections).getComponent().getClassName());
        assertEquals(InstructionActivity.class.getName(), item(home, R.id.nav_how_to_use).getComponent().getClassName());
        Intent privacy = item(home, R.id.nav_privacy_policy), rate = item(home, R.id.nav_rate_us);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(app.getString(R.string.privacy_url), privacy.getDataString());
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        // Exit starts no activity and finishes home.
        assertNull(item(home, R.id.nav_exit));
        assertTrue(home.isFinishing());
    }

    @Test
    public void buttonsAndViewAllOpenTheirScreensAndPremiumStaysBehindTheLimit() throws Exception {
        MainActivity home = home();
        DrawerBindingBase binding = home.getBinding();
        // next() removes the recorded intent it returns, so each check sees only the start caused
        // by the click just before it.
        binding.fabFavorites.performClick();
        assertGrid(next(home), "Favorites");
        binding.viewOurCollections.performClick();
        assertGrid(next(home), "All");
        // The view-all button on viewPremiumSkins opens collections, and the one on viewAllSkins
        // opens the premium grid.
        binding.viewPremiumSkins.binding.viewAll.performClick();
        assertEquals(OurCollectionsActivity.class.getName(), next(home).getComponent().getClassName());
        binding.viewDailySkins.binding.viewAll.performClick();
        assertGrid(next(home), "Daily");
        binding.viewAllSkins.binding.viewAll.performClick();
        assertGrid(next(home), "Premium");

        // At the limit, neither the view-all button nor a card in that row starts anything; each
        // shows the limit dialog instead.
        state.edit().putInt(today, 3).commit();
        binding.viewAllSkins.binding.viewAll.performClick();
        assertNull(next(home));
        assertLimitDialog();
        click(binding.viewAllSkins, 0);
        idle(100);
        assertNull(next(home));
        assertLimitDialog();
    }

    @Test
    public void scrollingMovesTheTitleAndButtonsOverTheMeasuredRange() throws Exception {
        MainActivity home = home();
        DrawerBindingBase binding = home.getBinding();
        // The range is the content height minus the viewport plus both paddings; for example, 2000
        // - 800 + 16 + 16 = 1232.
        int range = binding.contentLayout.getHeight() - binding.scrollLayout.getHeight()
                + binding.scrollLayout.getPaddingTop() + binding.scrollLayout.getPaddingBottom();
        assertEquals(range, home.scrollRange);
        assertTrue(range > 0);
        binding.scrollLayout.scrollTo(0, range / 2);
        // The range is halved as an integer first, so an odd range such as 1233 scrolls to 616 and
        // the offset is just under 0.5.
        float offset = (float) (range / 2) / range;
        // The title moves up by 1.5 × its height × offset. The menu button moves left and the
        // favourites button right, each by 2 × its height × offset.
        assertEquals(-binding.titleHome.getHeight() * offset * 1.5f, binding.titleHome.getTranslationY(), 0.01f);
        assertEquals(-binding.fabOpenMenu.getHeight() * offset * 2f, binding.fabOpenMenu.getTranslationX(), 0.01f);
        assertEquals(binding.fabFavorites.getHeight() * offset * 2f, binding.fabFavorites.getTranslationX(), 0.01f);
    }

    @Test
    public void cardsOpenThePreviewOrGridAndEveryThirdOpeningAcrossScreensShowsAnAd() throws Exception {
        MainActivity home = home();
        AdsManager ads = AdsManager.instance;
        // Makes sure an interstitial is loaded, so the test can tell whether it was shown and
        // replaced.
        if (ads.interstitialAd == null) {
            ads.adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            ads.loadInterstitial();
            idle(100);
        }
        InterstitialAd loaded = ads.interstitialAd;
        Object premium = click(home.getBinding().viewAllSkins, 0);
        idle(100);
        Intent preview = next(home);
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(premium, preview.getSerializableExtra("skin_data"));
        Object skin = click(home.getBinding().viewOurCollections, 0);
        idle(100);
        assertEquals(skin, next(home).getSerializableExtra("skin_data"));
        CollectionEntity collection = (CollectionEntity) click(home.getBinding().viewPremiumSkins, 1);
        idle(100);
        Intent grid = next(home);
        assertGrid(grid, "Collection");
        assertEquals(collection, grid.getSerializableExtra("collection"));
        // Three card openings on home leave the same loaded ad in its slot.
        assertSame(loaded, ads.interstitialAd);

        OurCollectionsActivity collections = Robolectric.buildActivity(OurCollectionsActivity.class,
                new Intent(home, OurCollectionsActivity.class)).setup().get();
        AppStart.settle();
        collections.getBinding().dataList.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(100);
        assertGrid(shadowOf(collections).getNextStartedActivity(), "Collection");
        // The next opening, from OurCollectionsActivity, puts in a new interstitial and leaves
        // AdsManager.clickCount at 0, so the count runs across screens.
        assertNotSame(loaded, ads.interstitialAd);
        assertEquals(0, AdsManager.clickCount);
    }

    private MainActivity home() throws Exception {
        // Ids 1,4,7 with today's date count as today's pick, so home shows them without picking
        // again.
        state.edit().putBoolean("welcome_completed", true).putString("daily_date", today).putString("daily_ids", "1,4,7").commit();
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        MainActivity home = controller.get();
        AppStart.settle();
        return home;
    }

    /**
     * Clicks the card at a position and returns the adapter's item there, for comparison with the
     * intent extra; the view holder must already be laid out, or the lookup returns null and the
     * click throws.
     */
    private static Object click(HorizontalData row, int position) {
        RecyclerView list = row.binding.dataList;
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return ((SectionAdapter<?>) list.getAdapter()).items.get(position);
    }

    /**
     * Returns null when the action starts no activity, as for exit.
     */
    private static Intent item(MainActivity home, int id) {
        home.getBinding().navigationView.getMenu().performIdentifierAction(id, 0);
        idle(250);
        return next(home);
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertGrid(Intent intent, String type) {
        assertEquals(SkinsGridActivity.class.getName(), intent.getComponent().getClassName());
        // The type extra is compared through String.valueOf, so any serializable value matches by
        // its text.
        assertEquals(type, String.valueOf(intent.getSerializableExtra("type")));
    }

    private void assertLimitDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.message_rewarded_limit),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Dismissed so that a later call's isShowing check fails unless a new dialog has appeared.
        dialog.dismiss();
    }

    /** Draws frames while the looper runs, so the drawer's slide completes. */
    private static void frames(Activity activity) {
        View window = activity.getWindow().getDecorView();
        // The bitmap has the decor view's size, so the window must already be laid out;
        // createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Forty frames 20 ms apart give 800 ms of drawing and looper time.
        for (int i = 0; i < 40; i++) {
            window.draw(new Canvas(bitmap));
            idle(20);
        }
    }

    private static void idle(long millis) {
        // Moves the main looper clock forward, running every task due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
