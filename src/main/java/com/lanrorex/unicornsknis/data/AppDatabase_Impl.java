package com.lanrorex.unicornsknis.data;

import android.content.Context;

import app.data.CollectionDao;
import app.data.CollectionDaoImpl;
import app.data.SkinDao;
import app.data.SkinDaoImpl;

import f.v.j;
import f.v.l;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  public volatile SkinDao skinDaoImpl;

  public volatile CollectionDao collectionDaoImpl;

  @Override
  public f.x.a.c d(f.v.c configuration) {
    final l openHelper = new l(configuration, new l.a(1) {
      @Override
      public void a(f.x.a.b _db) {
        // Both tables key on a non-null integer id and have no foreign keys or indices. The check
        // in g expects exactly this shape, so any change here must be mirrored there.
        _db.g("CREATE TABLE IF NOT EXISTS `skins` (`id` INTEGER NOT NULL, `filename` TEXT NOT NULL, `collection` INTEGER NOT NULL, `is_premium` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.g("CREATE TABLE IF NOT EXISTS `collections` (`id` INTEGER NOT NULL, `image` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps a single row. This hash is the same as the
        // first hash passed to the helper below.
        _db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '868a92911a50047f8ce5e0369b290731')");
      }

      @Override
      public void b(f.x.a.b _db) {
        // Must drop every table created in a, so that a rebuild starts from empty tables.
        _db.g("DROP TABLE IF EXISTS `skins`");
        _db.g("DROP TABLE IF EXISTS `collections`");
        if (h_3 != null) {
          // registered callbacks are only checked for null here
          for (int _i = 0, _size = h_3.size(); _i < _size; _i++) {
            Objects.requireNonNull(h_3.get(_i));
          }
        }
      }

      @Override
      public void c(f.x.a.b _db) {
        if (h_3 != null) {
          // registered callbacks are only checked for null here
          for (int _i = 0, _size = h_3.size(); _i < _size; _i++) {
            Objects.requireNonNull(h_3.get(_i));
          }
        }
      }

      @Override
      public void d(f.x.a.b _db) {
        a_4 = _db;
        i(_db);
        if (h_3 != null) {
          for (int _i = 0, _size = h_3.size(); _i < _size; _i++) {
            h_3.get(_i).a(_db);
          }
        }
      }

      @Override
      public void f(f.x.a.b _db) {
        f.v.t.b.a(_db);
      }

      @Override
      public void e(f.x.a.b _db) {
      }

      @Override
      public l.b g(f.x.a.b _db) {
        // The keys and entries must match the CREATE TABLE statement exactly. Any difference in
        // the existing table fails validation.
        final HashMap<String, f.v.t.d.a> _columnsSkins = new HashMap<String, f.v.t.d.a>(5);
        _columnsSkins.put("id", new f.v.t.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsSkins.put("filename", new f.v.t.d.a("filename", "TEXT", true, 0, null, 1));
        _columnsSkins.put("collection", new f.v.t.d.a("collection", "INTEGER", true, 0, null, 1));
        _columnsSkins.put("is_premium", new f.v.t.d.a("is_premium", "INTEGER", true, 0, null, 1));
        _columnsSkins.put("is_favorite", new f.v.t.d.a("is_favorite", "INTEGER", true, 0, null, 1));
        final HashSet<f.v.t.d.b> _foreignKeysSkins = new HashSet<f.v.t.d.b>(0);
        final HashSet<f.v.t.d.d_2> _indicesSkins = new HashSet<f.v.t.d.d_2>(0);
        final f.v.t.d _infoSkins = new f.v.t.d("skins", _columnsSkins, _foreignKeysSkins, _indicesSkins);
        final f.v.t.d _existingSkins = f.v.t.d.a(_db, "skins");
        // A mismatch returns false with the expected and found descriptions. Skins is checked
        // first, so collections is never checked when skins fails.
        if (! _infoSkins.equals(_existingSkins)) {
          return new l.b(false, "skins(com.lanrorex.unicornsknis.data.entities.SkinEntity).\n"
                  + " Expected:\n" + _infoSkins + "\n"
                  + " Found:\n" + _existingSkins);
        }
        final HashMap<String, f.v.t.d.a> _columnsCollections = new HashMap<String, f.v.t.d.a>(3);
        _columnsCollections.put("id", new f.v.t.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsCollections.put("image", new f.v.t.d.a("image", "TEXT", true, 0, null, 1));
        _columnsCollections.put("title", new f.v.t.d.a("title", "TEXT", true, 0, null, 1));
        final HashSet<f.v.t.d.b> _foreignKeysCollections = new HashSet<f.v.t.d.b>(0);
        final HashSet<f.v.t.d.d_2> _indicesCollections = new HashSet<f.v.t.d.d_2>(0);
        final f.v.t.d _infoCollections = new f.v.t.d("collections", _columnsCollections, _foreignKeysCollections, _indicesCollections);
        final f.v.t.d _existingCollections = f.v.t.d.a(_db, "collections");
        if (! _infoCollections.equals(_existingCollections)) {
          return new l.b(false, "collections(com.lanrorex.unicornsknis.data.entities.CollectionEntity).\n"
                  + " Expected:\n" + _infoCollections + "\n"
                  + " Found:\n" + _existingCollections);
        }
        // Both tables match the expected schema.
        return new l.b(true, null);
      }
    }, "868a92911a50047f8ce5e0369b290731", "9ef5a37cc550e876b93ec0fe468c9ee0");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A context is required. Without one this throws before any helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final f.x.a.c.b _sqliteConfig = new f.x.a.c.b(_context, _name, openHelper, false);
    final f.x.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public j c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks both tables, with no shadow tables and no views.
    return new j(this, _shadowTablesMap, _viewTables, "skins","collections");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> e() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO uses type converters.
    _typeConvertersMap.put(SkinDao.class, Collections.emptyList());
    _typeConvertersMap.put(CollectionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public SkinDao skinDao() {
    // Same double-checked pattern as getInstance. It yields one DAO per database instance, and the
    // volatile field keeps the unlocked read consistent across threads.
    if (skinDaoImpl != null) {
      return skinDaoImpl;
    } else {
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
    // Lazily created once per database, as in skinDao.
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
