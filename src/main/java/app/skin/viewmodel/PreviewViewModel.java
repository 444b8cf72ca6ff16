/*
 * View model that creates one SkinRepository from its Application when constructed and keeps it in
 * a final field.
 */
package app.skin.viewmodel;

import android.app.Application;

import app.repository.SkinRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewViewModel extends androidx.lifecycle.AndroidViewModel {

    public final SkinRepository repository;

    public PreviewViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        repository = new SkinRepository(application);
    }
}
