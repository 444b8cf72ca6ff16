package app.skin.viewmodel;

import android.app.Application;

import app.network.DailyIdStore;
import app.repository.SkinRepository;

import h.k.b.i_2;

import java.util.List;

/** VM that knows all daily ids */
public final class DailyIdsViewModel extends f.s.a {

    public final SkinRepository repository;
    public final List<Integer> dailyIds;

    public DailyIdsViewModel(Application application) {
        super(application);
        i_2.d(application, "application");
        repository = new SkinRepository(application);
        // The ids are read once, here; this list does not follow later writes to the preferences.
        dailyIds = DailyIdStore.loadDailyIds(application);
    }
}
