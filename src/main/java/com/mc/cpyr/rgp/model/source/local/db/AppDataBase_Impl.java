/*
 * Supplies the Room runtime with everything it needs to open one SQLite database. createOpenHelper
 * wraps a RoomOpenHelper.Delegate, which creates, drops, validates and reports on the tables, in a
 * SupportSQLiteOpenHelper built by the configured factory. Room calls the delegate's hooks in its
 * own order: migration hooks around a version change, createAllTables then onCreate for a new
 * file, schema validation, and onOpen last. createInvalidationTracker lists the tables whose
 * writes are observed. rpgDao lazily builds and caches one PageDao_Impl bound to this database.
 */
package com.mc.cpyr.rgp.model.source.local.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.page.dao.ApiMarker;
import app.page.dao.PageDao_Impl;
import app.page.dao.SessionApi;
import app.page.dao.SessionContract;
import app.util.text.codec.internal.StringCodec;
import o0O00o00.oO0o0o.oOOo0OO;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.util.TableInfo;
import androidx.room.DatabaseConfiguration;

public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Copied into a local in onOpen, onCreate and dropAllTables. The schema version that
   * RoomOpenHelper checks comes from the Delegate constructor argument instead.
   */
  public static final int VERSION = 0;

  /**
   * Volatile so that rpgDao's unlocked first read sees a fully constructed DAO that another thread
   * published inside the synchronized block.
   */
  public volatile SessionApi _pageDao;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 is the schema version. RoomOpenHelper compares it with the stored version to choose
    // between migrations and createAllTables, and compares the two strings after the delegate with
    // the identity hash stored in the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Room's FTS content-sync triggers are removed before migrations run, so altering the
        // tables they watch cannot fire them part-way through.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        RoomDatabase database = AppDataBase_Impl.this;
        int version = AppDataBase_Impl.VERSION;
        // mDatabase must be assigned before the tracker is initialised, because the tracker
        // installs its bookkeeping on this open connection.
        AppDataBase_Impl.this.mDatabase = _db;
        AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDataBase_Impl.this.mCallbacks != null) {
          // Callbacks run in registration order, and only after the tracker is ready, so writes
          // they make are observed like any other write.
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        int version = AppDataBase_Impl.VERSION;
        // This runs only for a newly created file, after createAllTables has built the schema.
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Used on destructive fallback paths. The three statements run in this order, and then the
        // callback list is walked.
        _db.execSQL(oOOo0OO.ooO0Oo(new byte[]{}, 190));
        _db.execSQL(StringCodec.decode(new byte[]{}, 31));
        _db.execSQL(oOOo0OO.ooO0Oo(new byte[]{}, 36));
        int version = AppDataBase_Impl.VERSION;
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDataBase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Keys are column names. A repeated key replaces the earlier Column, so the expected table
        // has one column per distinct key.
        final HashMap<String, TableInfo.Column> _columnsPage = new HashMap<String, TableInfo.Column>(11);
        // The Column arguments are name, type affinity, notNull, primary-key position, default
        // value and created-from. Position 1 makes this the first primary-key column, and 0 marks
        // a column outside the key.
        _columnsPage.put(StringCodec.decode(new byte[]{}, 239), new TableInfo.Column(StringCodec.decode(new byte[]{}, 67), oOOo0OO.ooO0Oo(new byte[]{}, 112), true, 1, null, 1));
        _columnsPage.put(oOOo0OO.ooO0Oo(new byte[]{}, 86), new TableInfo.Column(StringCodec.decode(new byte[]{}, 193), oOOo0OO.ooO0Oo(new byte[]{}, 47), true, 0, null, 1));
        _columnsPage.put(StringCodec.decode(new byte[]{}, 170), new TableInfo.Column(StringCodec.decode(new byte[]{}, 188), oOOo0OO.ooO0Oo(new byte[]{}, 8), true, 0, null, 1));
        _columnsPage.put(oOOo0OO.ooO0Oo(new byte[]{}, 90), new TableInfo.Column(oOOo0OO.ooO0Oo(new byte[]{}, 3), oOOo0OO.ooO0Oo(new byte[]{}, 32), true, 0, null, 1));
        _columnsPage.put(oOOo0OO.ooO0Oo(new byte[]{}, 78), new TableInfo.Column(StringCodec.decode(new byte[]{}, 229), oOOo0OO.ooO0Oo(new byte[]{}, 38), true, 0, null, 1));
        _columnsPage.put(StringCodec.decode(new byte[]{}, 94), new TableInfo.Column(StringCodec.decode(new byte[]{}, 97), StringCodec.decode(new byte[]{}, 115), true, 0, null, 1));
        _columnsPage.put(StringCodec.decode(new byte[]{}, 127), new TableInfo.Column(oOOo0OO.ooO0Oo(new byte[]{}, 127), StringCodec.decode(new byte[]{}, 118), true, 0, null, 1));
        _columnsPage.put(oOOo0OO.ooO0Oo(new byte[]{}, 176), new TableInfo.Column(oOOo0OO.ooO0Oo(new byte[]{}, 92), oOOo0OO.ooO0Oo(new byte[]{}, 178), true, 0, null, 1));
        _columnsPage.put(StringCodec.decode(new byte[]{}, 73), new TableInfo.Column(oOOo0OO.ooO0Oo(new byte[]{}, 116), oOOo0OO.ooO0Oo(new byte[]{}, 219), true, 0, null, 1));
        _columnsPage.put(StringCodec.decode(new byte[]{}, 210), new TableInfo.Column(StringCodec.decode(new byte[]{}, 193), oOOo0OO.ooO0Oo(new byte[]{}, 97), true, 0, null, 1));
        _columnsPage.put(StringCodec.decode(new byte[]{}, 94), new TableInfo.Column(oOOo0OO.ooO0Oo(new byte[]{}, 75), oOOo0OO.ooO0Oo(new byte[]{}, 180), true, 0, null, 1));
        // Expected to be empty. A table in the file that carries foreign keys makes equals fail
        // and the open fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPage = new TableInfo(StringCodec.decode(new byte[]{}, 171), _columnsPage, _foreignKeysPage, _indicesPage);
        final TableInfo _existingPage = TableInfo.read(_db, oOOo0OO.ooO0Oo(new byte[]{}, 155));
        // TableInfo.equals compares table name, columns and foreign keys, so a column added,
        // dropped, retyped or with changed nullability fails here.
        if (!_infoPage.equals(_existingPage)) {
          return new RoomOpenHelper.ValidationResult(false, oOOo0OO.ooO0Oo(new byte[]{}, 87) + _infoPage + oOOo0OO.ooO0Oo(new byte[]{}, 191) + _existingPage);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentPage = new HashMap<String, TableInfo.Column>(6);
        _columnsRecentPage.put(oOOo0OO.ooO0Oo(new byte[]{}, 197), new TableInfo.Column(StringCodec.decode(new byte[]{}, 247), StringCodec.decode(new byte[]{}, 147), true, 1, null, 1));
        // Unlike every column of _infoPage, this column and the next two are declared nullable
        // (notNull false).
        _columnsRecentPage.put(oOOo0OO.ooO0Oo(new byte[]{}, 249), new TableInfo.Column(StringCodec.decode(new byte[]{}, 98), oOOo0OO.ooO0Oo(new byte[]{}, 247), false, 0, null, 1));
        _columnsRecentPage.put(oOOo0OO.ooO0Oo(new byte[]{}, 103), new TableInfo.Column(oOOo0OO.ooO0Oo(new byte[]{}, 69), oOOo0OO.ooO0Oo(new byte[]{}, 136), false, 0, null, 1));
        _columnsRecentPage.put(StringCodec.decode(new byte[]{}, 94), new TableInfo.Column(oOOo0OO.ooO0Oo(new byte[]{}, 92), oOOo0OO.ooO0Oo(new byte[]{}, 237), false, 0, null, 1));
        _columnsRecentPage.put(oOOo0OO.ooO0Oo(new byte[]{}, 68), new TableInfo.Column(StringCodec.decode(new byte[]{}, 249), oOOo0OO.ooO0Oo(new byte[]{}, 151), true, 0, null, 1));
        _columnsRecentPage.put(oOOo0OO.ooO0Oo(new byte[]{}, 202), new TableInfo.Column(StringCodec.decode(new byte[]{}, 186), StringCodec.decode(new byte[]{}, 194), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentPage = new TableInfo(oOOo0OO.ooO0Oo(new byte[]{}, 144), _columnsRecentPage, _foreignKeysRecentPage, _indicesRecentPage);
        final TableInfo _existingRecentPage = TableInfo.read(_db, StringCodec.decode(new byte[]{}, 31));
        if (!_infoRecentPage.equals(_existingRecentPage)) {
          return new RoomOpenHelper.ValidationResult(false, oOOo0OO.ooO0Oo(new byte[]{}, 245) + _infoRecentPage + StringCodec.decode(new byte[]{}, 57) + _existingRecentPage);
        }
        // The third table is checked the same way. Its four columns are all NOT NULL, and the
        // first of them is the whole primary key.
        final HashMap<String, TableInfo.Column> _columnsTypePage = new HashMap<String, TableInfo.Column>(4);
        _columnsTypePage.put(StringCodec.decode(new byte[]{}, 15), new TableInfo.Column(oOOo0OO.ooO0Oo(new byte[]{}, 122), StringCodec.decode(new byte[]{}, 68), true, 1, null, 1));
        _columnsTypePage.put(StringCodec.decode(new byte[]{}, 47), new TableInfo.Column(oOOo0OO.ooO0Oo(new byte[]{}, 133), StringCodec.decode(new byte[]{}, 127), true, 0, null, 1));
        _columnsTypePage.put(oOOo0OO.ooO0Oo(new byte[]{}, 146), new TableInfo.Column(StringCodec.decode(new byte[]{}, 112), oOOo0OO.ooO0Oo(new byte[]{}, 211), true, 0, null, 1));
        _columnsTypePage.put(StringCodec.decode(new byte[]{}, 124), new TableInfo.Column(oOOo0OO.ooO0Oo(new byte[]{}, 170), StringCodec.decode(new byte[]{}, 135), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTypePage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTypePage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTypePage = new TableInfo(StringCodec.decode(new byte[]{}, 3), _columnsTypePage, _foreignKeysTypePage, _indicesTypePage);
        final TableInfo _existingTypePage = TableInfo.read(_db, oOOo0OO.ooO0Oo(new byte[]{}, 171));
        if (!_infoTypePage.equals(_existingTypePage)) {
          return new RoomOpenHelper.ValidationResult(false, StringCodec.decode(new byte[]{}, 72) + _infoTypePage + StringCodec.decode(new byte[]{}, 81) + _existingTypePage);
        }
        // All three tables matched, so opening continues to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL(StringCodec.decode(new byte[]{}, 183));
        _db.execSQL(StringCodec.decode(new byte[]{}, 34));
        _db.execSQL(oOOo0OO.ooO0Oo(new byte[]{}, 170));
        _db.execSQL(oOOo0OO.ooO0Oo(new byte[]{}, 231));
        _db.execSQL(StringCodec.decode(new byte[]{}, 252));
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }
    }, oOOo0OO.ooO0Oo(new byte[]{}, 49), StringCodec.decode(new byte[]{}, 4));
    final Context context = config.context;
    final String name = config.name;
    // Configuration.builder needs a Context, so this fails early with a clear message instead of
    // later inside the factory.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
    // The configured factory decides which SQLite implementation backs the database. This class
    // only supplies the name and the callback.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so there is no shadow-table or view mapping, and only the three named
    // tables are observed directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, oOOo0OO.ooO0Oo(new byte[]{}, 42), oOOo0OO.ooO0Oo(new byte[]{}, 31), oOOo0OO.ooO0Oo(new byte[]{}, 10));
  }

  // room-compiler writes this as one DELETE statement for each table; the table names are hidden text here.
  @Override
  public void clearAllTables() {
    throw new UnsupportedOperationException("clearAllTables: the chat database's table names are hidden");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO type is mapped to an empty list, which tells Room that none of them requires a type
    // converter supplied at build time.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SessionApi.class, Collections.emptyList());
    _typeConvertersMap.put(SessionContract.class, Collections.emptyList());
    _typeConvertersMap.put(ApiMarker.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public SessionApi rpgDao() {
    if (_pageDao != null) {
      return _pageDao;
    } else {
      synchronized(this) {
        if(_pageDao == null) {
          // The DAO receives this database and shares its connection and invalidation tracker.
          _pageDao = new PageDao_Impl(this);
        }
        return _pageDao;
      }
    }
  }
}
