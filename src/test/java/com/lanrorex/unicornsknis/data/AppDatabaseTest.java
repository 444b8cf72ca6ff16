/*
 * Checks with Robolectric that the database file is absent before the first read, is created when
 * AppDatabase.getInstance is first queried, and holds the shipped rows: eight skins and two
 * collections. tearDown resets AppStart so the next test starts with nothing left from this run.
 */
package com.lanrorex.unicornsknis.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.lanrorex.unicornsknis.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** data.db is copied from the assets on first use and passes Room's schema check. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        AppStart.reset();
    }

    @Test
    public void theShippedDatabaseIsCopiedOnFirstUse() {
        // The file must not exist yet, or the later exists() check would say nothing about the
        // copy.
        assertFalse(app.getDatabasePath("v5.data.db").exists());
        // One query returns both counts as columns 0 and 1 of a single row.
        Cursor cursor = AppDatabase.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("SELECT (SELECT COUNT(*) FROM skins), (SELECT COUNT(*) FROM collections)");
        assertTrue(cursor.moveToFirst());
        assertEquals(8, cursor.getInt(0));
        assertEquals(2, cursor.getInt(1));
        cursor.close();
        assertTrue(app.getDatabasePath("v5.data.db").exists());
    }
}
