package app.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.data.CollectionDao;
import app.data.SkinDao;
import com.lanrorex.unicornsknis.data.AppDatabase;
import com.lanrorex.unicornsknis.data.entities.SkinEntity;

import h.k.b.i_2;

import java.util.List;

/**
 * Holds the skin and collection DAOs, both taken from the shared app database.
 */
public final class SkinRepository {
    public final CollectionDao collectionDao;
    public final SkinDao skinDao;

    public SkinRepository(Application application) {
        i_2.d(application, "application");
        // Each DAO comes from its own AppDatabase.getInstance call on the same application.
        this.skinDao = AppDatabase.getInstance(application).skinDao();
        this.collectionDao = AppDatabase.getInstance(application).collectionDao();
    }

    /**
     * Hands back the skin DAO's free-skins LiveData unchanged.
     */
    public final LiveData<List<SkinEntity>> getAllSkins() {
        return this.skinDao.getFreeSkins();
    }
}
