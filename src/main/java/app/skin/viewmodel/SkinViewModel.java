package app.skin.viewmodel;

import android.app.Application;

import app.repository.SkinRepository;

import h.k.b.i_2;

public final class SkinViewModel extends f.s.a {

    public final SkinRepository repository;

    public SkinViewModel(Application application) {
        super(application);
        i_2.d(application, "application");
        // DailyIdsObserver takes its Context from this model's field c.
        this.repository = new SkinRepository(application);
    }
}
