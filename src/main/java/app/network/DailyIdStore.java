/*
 * Reads the comma-separated daily_ids string from the app_state preferences, which
 * DailyIdsObserver writes, and turns it into a list of integers.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Reads the stored set of daily skins */
public final class DailyIdStore {

    public static List<Integer> loadDailyIds(Context context) {
        SharedPreferences prefs = getPreferences(context);
        String ids = prefs.getString("daily_ids", "");
        if (ids != null) {
            // split on "," keeping empty parts
            List<String> parts = new ArrayList<>();
            int start = 0;
            // Each comma ends one part and the text after the last comma becomes the final part,
            // so "4,17,9" yields "4", "17", "9" and then the list [4, 17, 9].
            int index = ids.indexOf(",", start);
            while (index != -1) {
                parts.add(ids.substring(start, index));
                start = index + 1;
                index = ids.indexOf(",", start);
            }
            parts.add(ids.substring(start));
            List<Integer> result = new ArrayList<>();
            for (String part : parts) {
                result.add(Integer.parseInt(part));
            }
            return result;
        } else {
            // A null string gives an immutable empty list.
            return Collections.emptyList();
        }
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_state", Context.MODE_PRIVATE);
    }

}
