/*
 * Holds a SkinRepository and the daily skin ids parsed by DailyIdStore when the view model is
 * created.
 */
package app.skin.viewmodel;

import android.app.Application;

import app.network.DailyIdStore;
import app.repository.SkinRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** VM that knows all daily ids */
public final class DailyIdsViewModel extends androidx.lifecycle.AndroidViewModel {

    public final SkinRepository repository;
    public final List<Integer> dailyIds;

    public DailyIdsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        repository = new SkinRepository(application);
        // Read once here, so ids that DailyIdsObserver writes later are not seen by this instance.
        dailyIds = DailyIdStore.loadDailyIds(application);
    }
}
