/*
 * Builds the day's skin selection once: draws random skin ids from the observed list, stores them
 * with today's date in the app_state preferences that DailyIdStore reads, runs the callback, then
 * stops observing.
 */
package app.skin.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.lanrorex.unicornsknis.data.entities.SkinEntity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class DailyIdsObserver<T> implements Observer {
    public final LiveData liveData;
    public final LifecycleOwner owner;
    public final kotlin.jvm.functions.Function0 callback;
    public final SkinViewModel viewModel;

    public DailyIdsObserver(LiveData liveData, SkinViewModel viewModel,
            LifecycleOwner owner, kotlin.jvm.functions.Function0 callback) {
        this.liveData = liveData;
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object o) {
        List skinEntities = (List) o;
        List<Integer> ids = new ArrayList<>();
        // The bounds run from 0 to 100 inclusive, so 101 ids are drawn with replacement; a list of
        // three skins still yields 101 ids, with repeats.
        for (int i = 0; i <= 100; i++) {
            // pick a random skin
            // An empty list throws on the first pick, before nextInt is called with zero.
            if (skinEntities.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            int index = kotlin.random.Random.Default.nextInt(skinEntities.size());
            ids.add(((SkinEntity) skinEntities.get(index)).getId());
        }
        Collections.shuffle(ids);
        Context context = viewModel.getApplication();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(ids.get(i));
        }
        // Both writes use apply, which updates the in-memory preferences at once, so code run by
        // the callback already sees the new ids and date.
        context.getSharedPreferences("app_state", Context.MODE_PRIVATE).edit()
                .putString("daily_ids", builder.toString())
                .apply();
        context.getSharedPreferences("app_state", Context.MODE_PRIVATE).edit()
                .putString("daily_date", new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()))
                .apply();
        callback.invoke();

        // Removes every observer this owner has on the live data, not only this one, so the
        // selection is made once per registration.
        liveData.removeObservers(owner);
    }
}
