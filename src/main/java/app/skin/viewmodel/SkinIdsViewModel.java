/*
 * Same as DailyIdsViewModel: keeps a SkinRepository and the daily ids loaded from DailyIdStore at
 * construction.
 */
package app.skin.viewmodel;

import android.app.Application;

import app.network.DailyIdStore;
import app.repository.SkinRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** VM that knows all daily ids */
public final class SkinIdsViewModel extends androidx.lifecycle.AndroidViewModel {

    public final SkinRepository repository;
    public final List<Integer> dailyIds;

    public SkinIdsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        repository = new SkinRepository(application);
        // Loaded once; later changes to the stored ids need a new instance to show up.
        dailyIds = DailyIdStore.loadDailyIds(application);
    }
}
