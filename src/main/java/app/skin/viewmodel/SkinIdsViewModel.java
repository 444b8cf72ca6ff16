package app.skin.viewmodel;

import android.app.Application;

import app.network.DailyIdStore;
import app.repository.SkinRepository;

import h.k.b.i_2;

import java.util.List;

/** VM that knows all daily ids */
public final class SkinIdsViewModel extends f.s.a {

    public final SkinRepository repository;
    public final List<Integer> dailyIds;

    public SkinIdsViewModel(Application application) {
        super(application);
        i_2.d(application, "application");
        repository = new SkinRepository(application);
        // The ids are read once, at construction; later writes to the preferences are not
        // reflected.
        dailyIds = DailyIdStore.loadDailyIds(application);
    }
}
