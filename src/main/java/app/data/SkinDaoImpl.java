/*
 * Implements skin access on Room. The update runs a prepared UPDATE through an adapter inside a
 * transaction and must be called off the main thread. Each query builds and binds its statement
 * once, then returns LiveData whose callable reruns it whenever the skins table is invalidated.
 * Every row becomes a SkinEntity, with its integer flags turned into booleans by
 * ValueChecker.isOne. All five query methods share the same row mapping and differ only in their
 * WHERE clause and bound arguments.
 */
package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.lanrorex.unicornsknis.data.entities.SkinEntity;

import app.data.convert.ValueChecker;

import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SkinDaoImpl implements SkinDao {
  public final RoomDatabase __db;

  /**
   * Holds the UPDATE statement and its binding; updateSkin hands each entity to it.
   */
  public final EntityDeletionOrUpdateAdapter<SkinEntity> __updateAdapterOfSkinEntity;

  /**
   * A single converter reused for every row of every query to turn the is_premium and is_favorite
   * integers into booleans.
   */
  public final ValueChecker __ValueChecker = new ValueChecker();

  public SkinDaoImpl(RoomDatabase database) {
    this.__db = database;
    this.__updateAdapterOfSkinEntity = new EntityDeletionOrUpdateAdapter<SkinEntity>(database) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the entity and matched by id. With OR ABORT, a constraint
        // failure stops this statement and throws, and a skin whose id is absent updates no rows.
        return "UPDATE OR ABORT `skins` SET `id` = ?,`filename` = ?,`collection` = ?,`is_premium` = ?,`is_favorite` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          SkinEntity entity) {
        // Parameter 1 is the new id; the entity's own id is bound again at 6 for the WHERE match.
        statement.bindLong(1, entity.getId());
        // A null file name is bound as SQL NULL through a separate call rather than passed to
        // bindString.
        if (entity.getFileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFileName());
        }
        statement.bindLong(3, entity.getCollection());
        // Booleans are stored as 1 or 0. For example, a premium skin that is not a favorite binds
        // 1 at index 4 and 0 at index 5.
        final int _tmp = entity.isPremium() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public void updateSkin(SkinEntity skin) {
    // Room refuses to run this from a suspending transaction or on the main thread, throwing
    // instead of blocking the UI.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    // The transaction wraps the single UPDATE, so the write is committed only if handle returns
    // normally.
    __db.beginTransaction();
    try {
      // If executing throws, the statement goes back to the adapter and the same error is rethrown.
      // handle binds and runs the shared statement, then hands it back to the adapter
      __updateAdapterOfSkinEntity.handle(skin);
      // Reached only when the update did not throw, while endTransaction below runs on every path.
      __db.setTransactionSuccessful();
    } finally {
      // Commits when marked successful, otherwise rolls the update back.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SkinEntity>> getFreeSkins() {
    // Free skins are the rows whose premium flag is stored as 0.
    final String _sql = "SELECT * FROM skins WHERE is_premium = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to skins, including updateSkin, makes this LiveData rerun the query for active
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"skins"}, false, new Callable<List<SkinEntity>>() {
      @Override
      public List<SkinEntity> call() throws Exception {
        // The same pooled statement is executed on every rerun, so it must stay unreleased while
        // the LiveData exists.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          // Sized to the row count up front; an empty result yields an empty list, not null.
          final List<SkinEntity> _result = new ArrayList<SkinEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SkinEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFileName;
            // A NULL filename becomes a null field on the entity.
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpCollection;
            _tmpCollection = _cursor.getInt(_cursorIndexOfCollection);
            final boolean _tmpIsPremium;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
            // The stored integer is passed through ValueChecker.isOne to get the entity's premium
            // flag.
            _tmpIsPremium = __ValueChecker.isOne(_tmp);
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = __ValueChecker.isOne(_tmp_1);
            // Constructor argument order is id, file name, collection, premium, favorite, matching
            // the column reads above.
            _item = new SkinEntity(_tmpId,_tmpFileName,_tmpCollection,_tmpIsPremium,_tmpIsFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failing column lookup or row read does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the statement to Room's pool only once this callable is finalized, after the
        // LiveData no longer needs it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SkinEntity>> getSkinsByCollection(int collectionId) {
    // One placeholder for the collection id, which is bound once here and fixed for the life of
    // the returned LiveData.
    final String _sql = "SELECT * FROM skins WHERE collection = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding uses 1-based indexes. A collectionId of 4 makes every rerun select the rows whose
    // collection column is 4.
    _statement.bindLong(_argIndex, collectionId);
    // Reruns on any change to skins, not only on changes to this collection's rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"skins"}, false, new Callable<List<SkinEntity>>() {
      @Override
      public List<SkinEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups happen on each run, after the query, so they follow the actual result
          // columns of SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          final List<SkinEntity> _result = new ArrayList<SkinEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SkinEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpCollection;
            _tmpCollection = _cursor.getInt(_cursorIndexOfCollection);
            final boolean _tmpIsPremium;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = __ValueChecker.isOne(_tmp);
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = __ValueChecker.isOne(_tmp_1);
            _item = new SkinEntity(_tmpId,_tmpFileName,_tmpCollection,_tmpIsPremium,_tmpIsFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SkinEntity>> getPremiumSkins() {
    // Premium skins are rows whose flag is stored as exactly 1; updateSkin only ever writes 0 or
    // 1.
    final String _sql = "SELECT * FROM skins WHERE is_premium = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same refresh rule as the other queries: any change to skins reloads the premium list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"skins"}, false, new Callable<List<SkinEntity>>() {
      @Override
      public List<SkinEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          final List<SkinEntity> _result = new ArrayList<SkinEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SkinEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpCollection;
            _tmpCollection = _cursor.getInt(_cursorIndexOfCollection);
            final boolean _tmpIsPremium;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
            // is_favorite goes through the same conversion, so both flags follow one rule.
            _tmpIsPremium = __ValueChecker.isOne(_tmp);
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = __ValueChecker.isOne(_tmp_1);
            _item = new SkinEntity(_tmpId,_tmpFileName,_tmpCollection,_tmpIsPremium,_tmpIsFavorite);
            // Rows are added in cursor order; the SQL has no ORDER BY, so ordering is left to
            // SQLite.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SkinEntity>> getSkinsByIds(List<Integer> ids) {
    // The SQL is built on each call because the IN list needs one placeholder per id.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM skins WHERE id IN (");
    final int _inputSize = ids.size();
    // For ids [3, 7, null] this produces SELECT * FROM skins WHERE id IN (?,?,?), and the loop
    // below binds 3, 7 and NULL at indexes 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, which must match the placeholders exactly.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id binds SQL NULL, which matches no row, since NULL never compares equal inside IN.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item.intValue());
      }
      // Advanced for every element, null or not, so indexes stay aligned with the placeholders.
      _argIndex ++;
    }
    // The ids are bound once here as primitive values, so later changes to the passed list do not
    // alter what this LiveData queries.
    return __db.getInvalidationTracker().createLiveData(new String[]{"skins"}, false, new Callable<List<SkinEntity>>() {
      @Override
      public List<SkinEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          final List<SkinEntity> _result = new ArrayList<SkinEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SkinEntity _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpCollection;
            _tmpCollection = _cursor.getInt(_cursorIndexOfCollection);
            final boolean _tmpIsPremium;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = __ValueChecker.isOne(_tmp);
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = __ValueChecker.isOne(_tmp_1);
            _item_1 = new SkinEntity(_tmpId,_tmpFileName,_tmpCollection,_tmpIsPremium,_tmpIsFavorite);
            _result.add(_item_1);
          }
          // Duplicate ids in the input still return each matching row once, since IN only tests
          // membership.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SkinEntity>> getFavoriteSkins() {
    // Favorites are rows whose flag is stored as 1, so toggling isFavorite through updateSkin
    // makes this list reload with the change.
    final String _sql = "SELECT * FROM skins WHERE is_favorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"skins"}, false, new Callable<List<SkinEntity>>() {
      @Override
      public List<SkinEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          final List<SkinEntity> _result = new ArrayList<SkinEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SkinEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpCollection;
            _tmpCollection = _cursor.getInt(_cursorIndexOfCollection);
            final boolean _tmpIsPremium;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = __ValueChecker.isOne(_tmp);
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = __ValueChecker.isOne(_tmp_1);
            _item = new SkinEntity(_tmpId,_tmpFileName,_tmpCollection,_tmpIsPremium,_tmpIsFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // As in the other queries, the statement is returned to the pool only when this callable
        // is finalized.
        _statement.release();
      }
    });
  }
}
