/*
 * Room access to the skins table: one update by entity, and several LiveData queries filtering by
 * premium flag, favorite flag, collection or a list of ids.
 */
package app.data;

import androidx.lifecycle.LiveData;

import com.lanrorex.unicornsknis.data.entities.SkinEntity;

import java.util.List;

public interface SkinDao {

    void updateSkin(SkinEntity skin);

    LiveData<List<SkinEntity>> getFreeSkins();

    LiveData<List<SkinEntity>> getPremiumSkins();

    LiveData<List<SkinEntity>> getSkinsByCollection(int collectionId);

    LiveData<List<SkinEntity>> getSkinsByIds(List<Integer> ids);

    LiveData<List<SkinEntity>> getFavoriteSkins();
}
