/*
 * Opens each screen under Robolectric against the app's database and checks its title, what it
 * lists, its banner ad and that the toolbar's up button finishes it. Each test builds an activity
 * from the intent extras the screen reads and calls AppStart.settle before reading any view, and
 * again after each step that starts more work. tearDown calls AppStart.reset after every test.
 * assertGrid and assertUpCloses hold the checks that all grids and screens share. ids turns the
 * adapter's items into ids, so a whole list is compared with one equals.
 */
package com.lanrorex.unicornsknis.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.lanrorex.unicornsknis.AppStart;
import com.lanrorex.unicornsknis.R;
import com.lanrorex.unicornsknis.data.AppDatabase;
import com.lanrorex.unicornsknis.data.entities.CollectionEntity;
import com.lanrorex.unicornsknis.data.entities.SkinEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.adapter.SectionAdapter;

/** The skins grids, the collections screen and the how-to-use screen, on the shipped data.db. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Robolectric's application context; shared preferences, the database and every intent are
     * made through it.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test, whether it passed or failed, so AppStart.reset always follows a test.
     */
    @After
    public void tearDown() throws Exception {
        AppStart.reset();
    }

    @Test
    public void eachGridShowsItsSkinsInTwoColumnsWithTitleBannerAndUp() throws Exception {
        // Seeds today's daily pick as 7,1,4,1, dated today in dd/MM/yyyy form. The Daily grid is
        // then expected to show 1, 4, 7: the repeated 1 appears once and the ids come out
        // ascending.
        app.getSharedPreferences("app_state", Context.MODE_PRIVATE).edit().putString("daily_ids", "7,1,4,1")
                .putString("daily_date", new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date())).commit();
        // Collection 2 is passed in the grid's intent extra. The Collection grid takes its title
        // from this name, and skins 5 to 8 are expected in it.
        CollectionEntity rainbow = new CollectionEntity(2, "/collections/rainbow.png", "Радуга");
        // As the expected lists show, All holds 1, 2, 4, 5 and 7, while 3, 6 and 8 appear only in
        // the Premium grid.
        assertGrid(SkinsGridActivity.GridType.All, null, app.getString(R.string.title_all_skins), 1, 2, 4, 5, 7);
        assertGrid(SkinsGridActivity.GridType.Daily, null, app.getString(R.string.title_daily_skins), 1, 4, 7);
        assertGrid(SkinsGridActivity.GridType.Premium, null, app.getString(R.string.title_premium_skins), 3, 6, 8);
        assertGrid(SkinsGridActivity.GridType.Collection, rainbow, "Радуга", 5, 6, 7, 8);
        // No ids are passed, so assertGrid expects an empty list and a visible empty view. The
        // activity is kept so the same open grid can be watched when the database changes.
        SkinsGridActivity favorites = assertGrid(SkinsGridActivity.GridType.Favorites, null, app.getString(R.string.open_favorites));
        assertEquals(View.VISIBLE, favorites.getBinding().empty.getVisibility());

        // A favourite saved (as the preview saves it) shows in the open favourites grid.
        Thread save = new Thread(() -> AppDatabase.getInstance(app).skinDao().updateSkin(new SkinEntity(6, "/skins/skin_6.png", 2, true, true)));
        // The write runs on its own thread, and join makes sure it has finished before settle lets
        // the open grid react.
        save.start();
        save.join();
        // The grid is not rebuilt, so the new row must reach it through the already open screen.
        AppStart.settle();
        assertEquals(Arrays.asList(6), ids(favorites.getBinding().dataList));
        assertEquals(View.GONE, favorites.getBinding().empty.getVisibility());

        // Position 0 must be bound by now; otherwise findViewHolderForAdapterPosition returns null
        // and the click throws.
        favorites.getBinding().dataList.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.settle();
        // Robolectric records started activities instead of launching them. The recorded intent
        // must target PreviewActivity and carry skin 6 under skin_data.
        Intent preview = shadowOf(favorites).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(6, ((SkinEntity) preview.getSerializableExtra("skin_data")).getId());
        assertUpCloses(favorites);
    }

    @Test
    public void ourCollectionsListsEveryCollectionWithBannerAndUp() throws Exception {
        OurCollectionsActivity screen = Robolectric.buildActivity(OurCollectionsActivity.class,
                new Intent(app, OurCollectionsActivity.class)).setup().get();
        AppStart.settle();
        assertEquals(app.getString(R.string.nav_our_collections), screen.getTitle().toString());
        assertEquals(Arrays.asList(1, 2), ids(screen.getBinding().dataList));
        assertTrue(screen.getBinding().bannerContainer.getChildAt(0) instanceof AdView);
        assertUpCloses(screen);
    }

    @Test
    public void howToUseShowsItsToolbarWhoseUpCloses() {
        InstructionActivity screen = Robolectric.buildActivity(InstructionActivity.class,
                new Intent(app, InstructionActivity.class)).setup().get();
        assertEquals(View.VISIBLE, screen.getBinding().toolbar.getVisibility());
        assertUpCloses(screen);
    }

    /**
     * Passes a null collection for every type except Collection. Checks the title, the ids in
     * order, two grid columns, the empty view and an AdView as the banner container's first child.
     * Returns the activity so the caller can keep working with it.
     */
    private SkinsGridActivity assertGrid(SkinsGridActivity.GridType type, CollectionEntity collection, String title,
            Integer... ids) throws Exception {
        SkinsGridActivity grid = Robolectric.buildActivity(SkinsGridActivity.class,
                new Intent(app, SkinsGridActivity.class).putExtra("type", type).putExtra("collection", collection)).setup().get();
        AppStart.settle();
        assertEquals(title, grid.getTitle().toString());
        assertEquals(Arrays.asList(ids), ids(grid.getBinding().dataList));
        assertEquals(2, ((GridLayoutManager) grid.getBinding().dataList.getLayoutManager()).getSpanCount());
        // A call with no ids means the grid must be empty, so the empty view is shown; otherwise
        // it must be gone.
        assertEquals(ids.length == 0 ? View.VISIBLE : View.GONE, grid.getBinding().empty.getVisibility());
        assertTrue(grid.getBinding().bannerContainer.getChildAt(0) instanceof AdView);
        return grid;
    }

    /**
     * The up arrow must be enabled in the action bar's display options. Choosing android.R.id.home
     * must then call finish, which makes isFinishing true.
     */
    private static void assertUpCloses(androidx.appcompat.app.AppCompatActivity screen) {
        ActionBar bar = screen.getSupportActionBar();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    /**
     * Skins map to their skin id; any other item is cast to CollectionEntity, so an item of a
     * third type throws ClassCastException. The final check makes the adapter's item count equal
     * the backing list, so an extra row such as a header would fail.
     */
    private static List<Integer> ids(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        for (Object item : ((SectionAdapter<?>) list.getAdapter()).items) {
            ids.add(item instanceof SkinEntity ? ((SkinEntity) item).getId() : ((CollectionEntity) item).getId());
        }
        assertEquals(ids.size(), list.getAdapter().getItemCount());
        return ids;
    }
}
