/*
 * Runs the splash screen against the bundled database and checks its routing. On a first run it
 * must store 101 free skin IDs with today's date and open welcome. With welcome_completed set, it
 * must open home, whose four rows are compared with query results. The "app_state" preferences
 * carry state between splash and home, and tearDown resets statics between tests.
 */
package com.lanrorex.unicornsknis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.unicornsknis.data.AppDatabase;
import com.lanrorex.unicornsknis.data.entities.CollectionEntity;
import com.lanrorex.unicornsknis.data.entities.SkinEntity;
import com.lanrorex.unicornsknis.ui.screens.MainActivity;
import com.lanrorex.unicornsknis.ui.screens.SplashActivity;
import com.lanrorex.unicornsknis.ui.screens.WelcomeActivity;
import com.lanrorex.unicornsknis.ui.views.HorizontalData;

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
import java.util.TreeSet;

import app.adapter.SectionAdapter;
import app.databinding.DrawerBindingBase;

/** The app starts: the splash's daily pick and routing, then the home rows from data.db. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file the splash writes its daily pick and welcome flag to.
     */
    private final SharedPreferences state = app.getSharedPreferences("app_state", Context.MODE_PRIVATE);

    @After
    public void tearDown() throws Exception {
        AppStart.reset();
    }

    @Test
    public void firstRunStoresTheDailyIdsAndOpensWelcome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Settling lets Room's background threads finish before the stored state is read.
        AppStart.settle();

        // The pick is stored as one comma-joined string.
        List<String> ids = Arrays.asList(state.getString("daily_ids", "").split(","));
        assertEquals(101, ids.size());
        // Every picked ID must be a non-premium skin.
        assertTrue(ids(query("SELECT id FROM skins WHERE is_premium = 0")).containsAll(new TreeSet<>(ids)));
        // The date is formatted as dd/MM/yyyy in the default locale, the same as the stored value.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()),
                state.getString("daily_date", null));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second read returns null, so the splash started exactly one activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterRunOpensHomeWhoseRowsHoldTheDatabaseRows() throws Exception {
        // commit writes synchronously, so the splash reads the flag on creation.
        state.edit().putBoolean("welcome_completed", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStart.settle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        DrawerBindingBase home = Robolectric.buildActivity(MainActivity.class, next).setup().get().getBinding();
        AppStart.settle();
        // The view names do not match their rows' contents, as MainActivity says.
        assertEquals(ids(query("SELECT id FROM collections")), rowIds(home.viewPremiumSkins));
        // The daily row must hold exactly the IDs the splash stored.
        assertEquals(new TreeSet<>(Arrays.asList(state.getString("daily_ids", "").split(","))), rowIds(home.viewDailySkins));
        assertEquals(ids(query("SELECT id FROM skins WHERE is_premium = 1")), rowIds(home.viewAllSkins));
        assertEquals(ids(query("SELECT id FROM skins WHERE is_premium = 0")), rowIds(home.viewOurCollections));
    }

    private Cursor query(String sql) {
        // The query goes through the same Room instance the app uses, via its open helper.
        return AppDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query(sql);
    }

    /**
     * The first column is read as strings into a sorted set, so comparisons ignore row order; the
     * cursor is closed once read.
     */
    private static TreeSet<String> ids(Cursor cursor) {
        TreeSet<String> ids = new TreeSet<>();
        while (cursor.moveToNext()) {
            ids.add(cursor.getString(0));
        }
        cursor.close();
        return ids;
    }

    private static TreeSet<String> rowIds(HorizontalData row) {
        RecyclerView.Adapter<?> adapter = row.binding.dataList.getAdapter();
        TreeSet<String> ids = new TreeSet<>();
        // The items are copied before iterating, and each must be a SkinEntity or a
        // CollectionEntity.
        for (Object item : new ArrayList<>(((SectionAdapter<?>) adapter).items)) {
            ids.add(String.valueOf(item instanceof SkinEntity ? ((SkinEntity) item).getId() : ((CollectionEntity) item).getId()));
        }
        // The item count must equal the distinct IDs, so a row may hold no duplicates or other
        // items.
        assertEquals(ids.size(), adapter.getItemCount());
        return ids;
    }
}
