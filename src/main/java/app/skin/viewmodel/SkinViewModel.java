/*
 * View model that creates one SkinRepository from its Application at construction and keeps it in
 * a final field.
 */
package app.skin.viewmodel;

import android.app.Application;

import app.repository.SkinRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SkinViewModel extends androidx.lifecycle.AndroidViewModel {

    public final SkinRepository repository;

    public SkinViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // DailyIdsObserver takes its Context from this model's getApplication().
        this.repository = new SkinRepository(application);
    }
}
