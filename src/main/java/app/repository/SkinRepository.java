/*
 * Gives the UI access to skin data from the app database's skin and collection DAOs, which are
 * fetched once in the constructor. Queries return LiveData lists, and updateSkin hands the write
 * to a coroutine helper.
 */
package app.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.data.CollectionDao;
import app.data.SkinDao;
import com.lanrorex.unicornsknis.data.AppDatabase;
import com.lanrorex.unicornsknis.data.entities.SkinEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SkinRepository {
    public final CollectionDao collectionDao;
    public final SkinDao skinDao;

    public SkinRepository(Application application) {
        // Throws a NullPointerException naming the parameter if application is null, before the
        // database is touched.
        Intrinsics.checkNotNullParameter(application, "application");
        this.skinDao = AppDatabase.getInstance(application).skinDao();
        this.collectionDao = AppDatabase.getInstance(application).collectionDao();
    }

    /**
     * Returns the same free-skins query as getDailyIds.
     */
    public final LiveData<List<SkinEntity>> getAllSkins() {
        return this.skinDao.getFreeSkins();
    }

    /**
     * The skins the daily pick draws from: the free skins.
     */
    public final LiveData<List<SkinEntity>> getDailyIds() {
        return this.skinDao.getFreeSkins();
    }

    public final LiveData<List<SkinEntity>> getPremiumSkins() {
        return this.skinDao.getPremiumSkins();
    }

    /**
     * Suspends while UpdateSkinCoroutine writes the skin's row on the IO dispatcher.
     */
    public final Object updateSkin(SkinEntity skin, Continuation<? super Unit> continuation) {
        // The returned Object follows Kotlin's suspend convention: it is either the result or the
        // marker showing that the call suspended.
        return new UpdateSkinCoroutine(this, skin).update(continuation);
    }
}
