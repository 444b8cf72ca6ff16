/*
 * Implements the collections query on Room. The returned LiveData reruns a fixed SELECT whenever
 * the collections table is invalidated, and maps each row to a CollectionEntity built from id,
 * image and title.
 */
package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.lanrorex.unicornsknis.data.entities.CollectionEntity;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CollectionDaoImpl implements CollectionDao {
  public final RoomDatabase __db;

  public CollectionDaoImpl(RoomDatabase database) {
    this.__db = database;
  }

  @Override
  public LiveData<List<CollectionEntity>> getCollections() {
    final String _sql = "SELECT * FROM collections";
    // Takes zero bind arguments, since the SQL has no placeholders; the same statement is reused
    // by every rerun of the query below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing only the collections table means writes there trigger a reload; false runs the
    // query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collections"}, false, new Callable<List<CollectionEntity>>() {
      @Override
      public List<CollectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, and a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<CollectionEntity> _result = new ArrayList<CollectionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImage;
            // SQL NULL is checked explicitly so the entity gets a null image rather than a cursor
            // read.
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item = new CollectionEntity(_tmpId,_tmpImage,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement goes back to Room only when this callable is finalized, because
        // each rerun still needs it.
        _statement.release();
      }
    });
  }
}
