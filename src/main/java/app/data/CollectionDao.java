/*
 * Read access to all stored collections as a LiveData list that the database keeps current.
 */
package app.data;

import androidx.lifecycle.LiveData;

import com.lanrorex.unicornsknis.data.entities.CollectionEntity;

import java.util.List;

public interface CollectionDao {

    LiveData<List<CollectionEntity>> getCollections();
}
