/*
 * Room database implementation holding one table, reached through a single lazily built DAO.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, validates, drops and opens the
 * schema at version 2, then hands it to the configured SQLite open-helper factory. clearAllTables
 * empties the table and compacts the file. createInvalidationTracker registers the same table so
 * observers learn of writes. getSceneDao and getRequiredTypeConverters serve Room's runtime
 * lookups.
 */
package com.tz.gg.zz.popup.entity;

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

import o0O00o00.oO0o0o.oOOo0OO;

import app.data.item.dao.ItemDao;
import app.data.item.dao.ItemDao_Impl;
import app.util.text.codec.impl.TextDecoder;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    public static final int FLAG;
    /**
     * Volatile so the unlocked first check in getSceneDao sees a fully built DAO published by
     * another thread.
     */
    public volatile ItemDao daoInstance;

    static {
        FLAG = 0;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 is the schema version this delegate builds and validates; the two strings passed
        // after the delegate are the identity hashes RoomOpenHelper compares against those stored
        // in the file.
        RoomOpenHelper db = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                int flag = FLAG;
                // mDatabase is assigned before the tracker is initialised and before callbacks
                // run, so both already see the live connection.
                ScenesBatteryDatabase_Impl.this.mDatabase = database;
                ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(database);
                // Callbacks are optional; when the list is null none run.
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < _size; i++) {
                        ScenesBatteryDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // FTS sync triggers are removed before migrations so they cannot fire against
                // tables being altered.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                // A single decoded statement drops the schema; the loop below only demands that
                // each callback entry is non-null and throws NullPointerException otherwise.
                database.execSQL(TextDecoder.decode(new byte[]{}, 204));
                int flag = FLAG;
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < _size; i++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Sized for the three columns expected in the table.
                final HashMap<String, TableInfo.Column> columns;
                columns = new HashMap<String, TableInfo.Column>(3);
                // Arguments are name, type, notNull, primary-key position, default, origin; this
                // column may be null and is the sole primary key (position 1).
                columns.put(TextDecoder.decode(new byte[]{}, 89), new TableInfo.Column(
                        TextDecoder.decode(new byte[]{}, 216), TextDecoder.decode(new byte[]{}, 156), false, 1, null, 1));
                // The other two columns are NOT NULL and outside the key (position 0).
                columns.put(oOOo0OO.ooO0Oo(new byte[]{}, 192), new TableInfo.Column(oOOo0OO.ooO0Oo(new byte[]{}, 87), TextDecoder.decode(new byte[]{}, 250), true, 0, null, 1));
                columns.put(oOOo0OO.ooO0Oo(new byte[]{}, 55), new TableInfo.Column(oOOo0OO.ooO0Oo(new byte[]{}, 8), TextDecoder.decode(new byte[]{}, 70), true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
                final TableInfo _info = new TableInfo(oOOo0OO.ooO0Oo(new byte[]{}, 85), columns, _foreignKeys, _indices);
                final TableInfo _existingInfo = TableInfo.read(database, TextDecoder.decode(new byte[]{}, 1));
                // Any difference in columns, keys or indices from the table actually on disk fails
                // validation; the message joins the expected and found TableInfo.
                if (!_info.equals(_existingInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, TextDecoder.decode(new byte[]{}, 139) + _info + TextDecoder.decode(new byte[]{}, 68) + _existingInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // Three statements run in this order, so a later one may depend on an object an
                // earlier one made.
                database.execSQL(TextDecoder.decode(new byte[]{}, 5));
                database.execSQL(TextDecoder.decode(new byte[]{}, 3));
                database.execSQL(TextDecoder.decode(new byte[]{}, 9));
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                int flag = FLAG;
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < _size; i++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

        }, TextDecoder.decode(new byte[]{}, 179), TextDecoder.decode(new byte[]{}, 190));
        // build() rejects a null context
        final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(db);
        // The factory chosen in the Room configuration decides which SQLite helper backs the
        // database.
        return config.sqliteOpenHelperFactory.create(builder.build());
    }


    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration permits it.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // the scene table, under the hidden name that the schema check reads it by
            _db.execSQL("DELETE FROM `" + TextDecoder.decode(new byte[]{}, 1) + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction so the checkpoint covers the committed delete, copying WAL
            // pages into the main file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still
            // open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no FTS shadow tables or views depend on the tracked table.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, _viewTables, oOOo0OO.ooO0Oo(new byte[]{}, 155));
    }

    @Override
    public ItemDao getSceneDao() {
        if (daoInstance != null) {
            return daoInstance;
        } else {
            // Double-checked locking: only the first callers contend for the lock, and exactly one
            // ItemDao_Impl is built per database instance.
            synchronized (this) {
                if (daoInstance == null) {
                    daoInstance = new ItemDao_Impl(this);
                }
                return daoInstance;
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ItemDao is listed with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
