/*
 * View model that builds one SkinRepository from its Application at construction and exposes it
 * through a final field.
 */
package app.skin.viewmodel;

import android.app.Application;

import app.repository.SkinRepository;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewModel extends androidx.lifecycle.AndroidViewModel {

    public final SkinRepository repository;

    public CategoryViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = new SkinRepository(application);
    }
}
