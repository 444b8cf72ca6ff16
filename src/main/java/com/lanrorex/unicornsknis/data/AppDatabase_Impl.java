/*
 * Concrete Room database behind AppDatabase. It supplies the open helper that creates, opens and
 * validates the skins and collections tables, the invalidation tracker over them, a bulk delete,
 * and lazily created DAOs. createOpenHelper wraps a delegate in a RoomOpenHelper, which calls
 * createAllTables on a new file, onValidateSchema to compare the tables on disk with the expected
 * shape, and onOpen once the database is ready. The identity hash passed with the delegate must
 * match the one written into room_master_table, so the schema and the hash change together.
 */
package com.lanrorex.unicornsknis.data;

import android.content.Context;

import app.data.CollectionDao;
import app.data.CollectionDaoImpl;
import app.data.SkinDao;
import app.data.SkinDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Created on the first skinDao call and then reused; volatile so the unlocked first read sees a
   * fully built instance.
   */
  public volatile SkinDao skinDaoImpl;

  public volatile CollectionDao collectionDaoImpl;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version argument 1 is compared with the stored database version to decide whether
    // migration runs.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables key on a non-null integer id and have no foreign keys or indices. The check
        // in onValidateSchema expects exactly this shape, so a change here must be mirrored there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `skins` (`id` INTEGER NOT NULL, `filename` TEXT NOT NULL, `collection` INTEGER NOT NULL, `is_premium` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collections` (`id` INTEGER NOT NULL, `image` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps a single row, and INSERT OR REPLACE overwrites it; the stored
        // hash is what RoomOpenHelper compares with the identity hash on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '868a92911a50047f8ce5e0369b290731')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Must drop every table created in createAllTables, so a rebuild starts from empty tables.
        _db.execSQL("DROP TABLE IF EXISTS `skins`");
        _db.execSQL("DROP TABLE IF EXISTS `collections`");
        if (mCallbacks != null) {
          // registered callbacks are only checked for null here
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // registered callbacks are only checked for null here
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before callbacks run, so both see
        // the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS content-sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSkins = new HashMap<String, TableInfo.Column>(5);
        // Column arguments include the name, the type, the not-null flag and the primary-key
        // position, which is 1 for id and 0 for the other columns.
        _columnsSkins.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSkins.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, 1));
        _columnsSkins.put("collection", new TableInfo.Column("collection", "INTEGER", true, 0, null, 1));
        _columnsSkins.put("is_premium", new TableInfo.Column("is_premium", "INTEGER", true, 0, null, 1));
        _columnsSkins.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkins = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkins = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkins = new TableInfo("skins", _columnsSkins, _foreignKeysSkins, _indicesSkins);
        // TableInfo.read reads the table as it exists in the file; any difference in columns,
        // foreign keys or indices fails validation, and the message prints both shapes.
        final TableInfo _existingSkins = TableInfo.read(_db, "skins");
        if (! _infoSkins.equals(_existingSkins)) {
          return new RoomOpenHelper.ValidationResult(false, "skins(com.lanrorex.unicornsknis.data.entities.SkinEntity).\n"
                  + " Expected:\n" + _infoSkins + "\n"
                  + " Found:\n" + _existingSkins);
        }
        // collections is checked only after skins passes, so a failure reports the first
        // mismatching table.
        final HashMap<String, TableInfo.Column> _columnsCollections = new HashMap<String, TableInfo.Column>(3);
        _columnsCollections.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCollections.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsCollections.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollections = new TableInfo("collections", _columnsCollections, _foreignKeysCollections, _indicesCollections);
        final TableInfo _existingCollections = TableInfo.read(_db, "collections");
        if (! _infoCollections.equals(_existingCollections)) {
          return new RoomOpenHelper.ValidationResult(false, "collections(com.lanrorex.unicornsknis.data.entities.CollectionEntity).\n"
                  + " Expected:\n" + _infoCollections + "\n"
                  + " Found:\n" + _existingCollections);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "868a92911a50047f8ce5e0369b290731", "9ef5a37cc550e876b93ec0fe468c9ee0");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context is rejected before the SQLite helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(openHelper).build();
    // The configured factory builds the actual helper with openHelper as its callback, so create,
    // open and migrate events reach the delegate above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only skins and collections are observed; there are no shadow tables or views, so both maps
    // stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "skins","collections");
  }

  @Override
  public void clearAllTables() {
    // Rejected on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: if either throws, setTransactionSuccessful is skipped
      // and endTransaction rolls both back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `skins`");
      _db.execSQL("DELETE FROM `collections`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO requires type converters, so each maps to an empty list.
    _typeConvertersMap.put(SkinDao.class, Collections.emptyList());
    _typeConvertersMap.put(CollectionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public SkinDao skinDao() {
    if (skinDaoImpl != null) {
      return skinDaoImpl;
    } else {
      // Locking on the database object makes a racing second caller reuse the instance the first
      // caller stored.
      synchronized(this) {
        if(skinDaoImpl == null) {
          skinDaoImpl = new SkinDaoImpl(this);
        }
        return skinDaoImpl;
      }
    }
  }

  @Override
  public CollectionDao collectionDao() {
    // Same once-only lazy creation as skinDao, guarding collectionDaoImpl.
    if (collectionDaoImpl != null) {
      return collectionDaoImpl;
    } else {
      synchronized(this) {
        if(collectionDaoImpl == null) {
          collectionDaoImpl = new CollectionDaoImpl(this);
        }
        return collectionDaoImpl;
      }
    }
  }
}
