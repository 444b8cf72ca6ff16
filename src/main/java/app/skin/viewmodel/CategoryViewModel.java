package app.skin.viewmodel;

import android.app.Application;

import app.repository.SkinRepository;

import h.k.b.i_2;

public final class CategoryViewModel extends f.s.a {

    public final SkinRepository repository;

    public CategoryViewModel(Application application) {
        super(application);
        i_2.d(application, "application");
        // Each instance gets a new repository; none is shared here.
        this.repository = new SkinRepository(application);
    }
}
