/*
 * Supplies the Room database implementation for a phrase store at schema version 1.
 * createOpenHelper builds a RoomOpenHelper delegate and passes it to the configured SQLite open
 * helper factory. That delegate creates, drops, opens and validates the schema from decoded SQL
 * and name strings. Opening the database stores the connection in the RoomDatabase base and starts
 * the invalidation tracker, whose view-to-table map comes from createInvalidationTracker. Schema
 * validation compares one table and four views on disk with their expected definitions, and
 * phraseDao lazily builds one RoomPageDao bound to this database and reuses it.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.cache.dao.RecordDao;
import app.cache.dao.RoomPageDao;
import app.common.util.text.codec.ByteStringDecoder;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.util.ViewInfo;
import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import lib.strings.StringDecoder;

public final class PhraseDatabase_Impl extends PhraseDatabase {
    public static final int MARKER;
    /**
     * Lazily created DAO. It is volatile so that an instance assigned inside the synchronized
     * block in phraseDao is visible to that method's unlocked fast-path read.
     */
    public volatile RecordDao cachedPhraseDao;

    static {
        MARKER = 0;
    }

    /**
     * Builds the delegate for schema version 1 and hands it to the configured factory as the
     * callback. The two decoded strings after the delegate are the identity hash and the legacy
     * hash, which RoomOpenHelper compares against the hash stored in the database file.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration baseActivity2) {
        RoomOpenHelper openHelper = new RoomOpenHelper(baseActivity2, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Executes eleven decoded statements in the order listed, each passed unchanged to
                // execSQL. If one throws, the statements after it are not run.
                supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, 6));
                supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, 146));
                supportSQLiteDatabase.execSQL(ByteStringDecoder.decode(new byte[]{}, 13));
                supportSQLiteDatabase.execSQL(ByteStringDecoder.decode(new byte[]{}, 46));
                supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, 111));
                supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, 21));
                supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, 37));
                supportSQLiteDatabase.execSQL(ByteStringDecoder.decode(new byte[]{}, 207));
                supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, 85));
                supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, 208));
                supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, 68));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Executes five decoded statements, then walks the registered callbacks. Each
                // callback is only checked for null here, and none of its methods is called.
                supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, 219));
                supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, 170));
                supportSQLiteDatabase.execSQL(ByteStringDecoder.decode(new byte[]{}, 32));
                supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, 195));
                supportSQLiteDatabase.execSQL(ByteStringDecoder.decode(new byte[]{}, 236));
                RoomDatabase database = PhraseDatabase_Impl.this;
                int marker = PhraseDatabase_Impl.MARKER;
                List<RoomDatabase.Callback> list = database.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs after createAllTables on a new file. The loop throws NullPointerException
                // on a null callback entry and does not call any callback.
                RoomDatabase database = PhraseDatabase_Impl.this;
                int marker = PhraseDatabase_Impl.MARKER;
                List<RoomDatabase.Callback> list = database.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                RoomDatabase database = PhraseDatabase_Impl.this;
                int marker = PhraseDatabase_Impl.MARKER;
                // Stores the open connection in the base class first, then sets up invalidation
                // tracking on it. Because of this order, each callback's onOpen runs with tracking
                // already in place.
                database.mDatabase = supportSQLiteDatabase;
                PhraseDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<RoomDatabase.Callback> list = PhraseDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        PhraseDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes FTS sync triggers before migrations run, so migration steps can change
                // tables without those triggers firing. onPostMigrate adds nothing back afterward.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Builds the expected table definition. Each Column takes a name, a type affinity,
                // a not-null flag, a primary-key position (1 marks the key column, 0 the rest), a
                // null default value and a source flag of 1.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(7);
                hashMap.put(StringDecoder.decode(new byte[]{}, 59), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 149), ByteStringDecoder.decode(new byte[]{}, 237), true, 1, null, 1));
                hashMap.put(ByteStringDecoder.decode(new byte[]{}, 81), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 72), StringDecoder.decode(new byte[]{}, 68), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 173), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 182), ByteStringDecoder.decode(new byte[]{}, 134), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 111), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 7), StringDecoder.decode(new byte[]{}, 38), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 11), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 7), StringDecoder.decode(new byte[]{}, 162), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 67), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 234), StringDecoder.decode(new byte[]{}, 197), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 59), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 56), ByteStringDecoder.decode(new byte[]{}, 176), false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                // Expected indices: the first two carry empty column lists, and the last two each
                // name a single column. The foreign-key set above is empty, so any foreign key
                // found on disk makes the table comparison fail.
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(4);
                hashSet2.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{}, 170), false, Arrays.asList(new String[]{})));
                hashSet2.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 25), false, Arrays.asList(new String[]{})));
                hashSet2.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{}, 252), false, Arrays.asList(new String[]{StringDecoder.decode(new byte[]{}, 241)})));
                hashSet2.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{}, 18), false, Arrays.asList(new String[]{StringDecoder.decode(new byte[]{}, 208)})));
                TableInfo loginViewModel = new TableInfo(StringDecoder.decode(new byte[]{}, 55), hashMap, hashSet, hashSet2);
                // TableInfo.read loads the live table's columns, foreign keys and indices. equals
                // compares them with the expected definition, and on a mismatch both versions are
                // joined into the failure message.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, ByteStringDecoder.decode(new byte[]{}, 58));
                if (!loginViewModel.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{}, 231) + loginViewModel + StringDecoder.decode(new byte[]{}, 187) + read);
                }
                // Each of the four views is checked the same way: the expected name and SQL are
                // compared against ViewInfo.read of the live database. The first mismatch returns
                // failure and skips the remaining checks.
                ViewInfo adManager = new ViewInfo(ByteStringDecoder.decode(new byte[]{}, 128), ByteStringDecoder.decode(new byte[]{}, 188));
                ViewInfo read2 = ViewInfo.read(supportSQLiteDatabase, StringDecoder.decode(new byte[]{}, 91));
                if (!adManager.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 230) + adManager + ByteStringDecoder.decode(new byte[]{}, 51) + read2);
                }
                ViewInfo adManager2 = new ViewInfo(StringDecoder.decode(new byte[]{}, 235), ByteStringDecoder.decode(new byte[]{}, 32));
                ViewInfo read3 = ViewInfo.read(supportSQLiteDatabase, ByteStringDecoder.decode(new byte[]{}, 249));
                if (!adManager2.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{}, 122) + adManager2 + StringDecoder.decode(new byte[]{}, 252) + read3);
                }
                ViewInfo adManager3 = new ViewInfo(ByteStringDecoder.decode(new byte[]{}, 32), ByteStringDecoder.decode(new byte[]{}, 89));
                ViewInfo read4 = ViewInfo.read(supportSQLiteDatabase, ByteStringDecoder.decode(new byte[]{}, 7));
                if (!adManager3.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{}, 242) + adManager3 + StringDecoder.decode(new byte[]{}, 139) + read4);
                }
                ViewInfo adManager4 = new ViewInfo(ByteStringDecoder.decode(new byte[]{}, 164), ByteStringDecoder.decode(new byte[]{}, 188));
                ViewInfo read5 = ViewInfo.read(supportSQLiteDatabase, StringDecoder.decode(new byte[]{}, 120));
                if (!adManager4.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 194) + adManager4 + ByteStringDecoder.decode(new byte[]{}, 98) + read5);
                }
                // Reached only when the table and all four views match. The true result lets the
                // open continue.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Nothing is restored after migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }
        }, ByteStringDecoder.decode(new byte[]{}, 2), StringDecoder.decode(new byte[]{}, 182));
        Context context = baseActivity2.context;
        String name = baseActivity2.name;
        // A null context fails fast with IllegalArgumentException before the factory is ever
        // called.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The database name is taken from the configuration unchanged. The open helper built above
        // is set as the callback, so create, upgrade and open events from the SQLite layer reach
        // the delegate.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
        return baseActivity2.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public RecordDao phraseDao() {
        RecordDao recordDao;
        if (this.cachedPhraseDao != null) {
            return this.cachedPhraseDao;
        }
        synchronized (this) {
            if (this.cachedPhraseDao == null) {
                this.cachedPhraseDao = new RoomPageDao(this);
            }
            recordDao = this.cachedPhraseDao;
        }
        return recordDao;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Declares no shadow tables. The second map links each of four view names to a one-entry
        // set holding the table that view reads, so a write to that table also notifies observers
        // of the view. The last argument gives the tracked table name.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap hashMap2 = new HashMap<>(4);
        HashSet hashSet = new HashSet<>(1);
        hashSet.add(ByteStringDecoder.decode(new byte[]{}, 9));
        hashMap2.put(ByteStringDecoder.decode(new byte[]{}, 215), hashSet);
        HashSet hashSet2 = new HashSet<>(1);
        hashSet2.add(ByteStringDecoder.decode(new byte[]{}, 217));
        hashMap2.put(ByteStringDecoder.decode(new byte[]{}, 190), hashSet2);
        HashSet hashSet3 = new HashSet<>(1);
        hashSet3.add(StringDecoder.decode(new byte[]{}, 93));
        hashMap2.put(ByteStringDecoder.decode(new byte[]{}, 72), hashSet3);
        HashSet hashSet4 = new HashSet<>(1);
        hashSet4.add(ByteStringDecoder.decode(new byte[]{}, 128));
        hashMap2.put(ByteStringDecoder.decode(new byte[]{}, 65), hashSet4);
        return new InvalidationTracker(this, hashMap, hashMap2, StringDecoder.decode(new byte[]{}, 93));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Declares that RecordDao requires no type converters, so Room has nothing to supply for
        // it.
        HashMap hashMap = new HashMap();
        hashMap.put(RecordDao.class, Collections.emptyList());
        return hashMap;
    }
}
