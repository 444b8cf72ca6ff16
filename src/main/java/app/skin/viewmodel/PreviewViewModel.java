package app.skin.viewmodel;

import android.app.Application;

import app.repository.SkinRepository;

import h.k.b.i_2;

public final class PreviewViewModel extends f.s.a {

    public final SkinRepository repository;

    public PreviewViewModel(Application application) {
        super(application);
        i_2.d(application, "application");
        // Each view model builds its own repository from the application.
        repository = new SkinRepository(application);
    }
}
