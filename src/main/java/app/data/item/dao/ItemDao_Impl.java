/*
 * Reads and writes CacheKey rows through a RoomDatabase, with each public method returning the
 * result of a CoroutineRunner call that receives the caller's Continuation. The three write
 * methods each wrap their work in a Callable that opens a transaction, does the write, marks it
 * successful and then ends the transaction whether the write succeeds or fails. The two read
 * methods bind their arguments before the call, then run the query inside a Callable and turn each
 * cursor row into a CacheKey. The constructor builds the insertion adapter, deletion adapter and
 * shared statement, which hold the SQL text and parameter binding used by those methods.
 */
package app.data.item.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.util.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.SharedSQLiteStatement;
import lib.db.CoroutineRunner;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import lib.util.CursorUtils;

public final class ItemDao_Impl implements ItemDao {

    /**
     * Shared by all adapters and every Callable, so queries and transactions from this DAO all go
     * through this one database.
     */
    public final RoomDatabase __db;

    /**
     * Binds cachedHash, id and slot to positions 1, 2 and 3, so these positions must match the
     * placeholders in the SQL from createQuery.
     */
    public final EntityInsertionAdapter<CacheKey> __insertionAdapterOfCacheKey;

    /**
     * Binds only cachedHash at position 1, so the delete statement selects rows by that single
     * value alone.
     */
    public final EntityDeletionOrUpdateAdapter<CacheKey> __deletionAdapterOfCacheKey;

    /**
     * Reused across clearAll calls, so every acquire must be paired with a release.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearAll;

    public ItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;

        this.__insertionAdapterOfCacheKey = new EntityInsertionAdapter<CacheKey>(__db) {
            @Override
            public String createQuery() {
                // The SQL comes from StringDecoder at runtime, so any change to its placeholders
                // must be matched by the bind positions below.
                return StringDecoder.decode(new byte[]{}, 211);
            }

            @Override
            public void bind(
                    SupportSQLiteStatement statement, CacheKey entity) {
                // cachedHash is a boxed value that may be null, and passing null to bindLong would
                // fail on unboxing, so SQL NULL is bound instead. For cachedHash 42, id 7 and slot
                // 3, positions 1, 2 and 3 get 42, 7 and 3.
                if (entity.cachedHash == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.cachedHash);
                }
                statement.bindLong(2, entity.id);
                statement.bindLong(3, entity.slot);
            }
        };

        this.__deletionAdapterOfCacheKey = new EntityDeletionOrUpdateAdapter<CacheKey>(__db) {
            @Override
            public String createQuery() {
                return CursorUtils.decodeString(new byte[]{}, 161);
            }

            @Override
            public void bind(
                    SupportSQLiteStatement statement, CacheKey entity) {
                // Uses the same null handling as the insert; id and slot are not bound here.
                if (entity.cachedHash == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.cachedHash);
                }
            }
        };

        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecoder.decode(new byte[]{}, 244);
                // This statement binds no arguments, because clearAll passes nothing to it.
                return StringDecoder.decode(new byte[]{}, 38);
            }
        };
    }

    @Override
    public Object insert(final CacheKey[] keys, Continuation<? super Unit> continuation) {
        return CoroutineRunner.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Throws if the Callable runs on the main thread, so CoroutineRunner has to move
                // the work off it.
                __db.assertNotMainThread();
                // The transaction makes a multi-key insert all-or-nothing: if one key fails,
                // setTransactionSuccessful is skipped and endTransaction rolls everything back. An
                // empty array commits with nothing written.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCacheKey.insert(keys);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both success and exception, so the transaction is always closed
                    // before the Callable returns or throws.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final CacheKey[] keys, Continuation<? super Unit> continuation) {
        return CoroutineRunner.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // Runs the delete once for each key, binding that key's cachedHash. The
                    // affected-row count it returns is discarded.
                    __deletionAdapterOfCacheKey.handleMultiple(keys);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        return CoroutineRunner.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call()  {
                // Acquired before the transaction starts, so both the failure branch and the
                // normal path below must release it.
                SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
                __db.assertNotMainThread();
                __db.beginTransaction();
                final Unit _result;
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    _result = Unit.INSTANCE;
                } catch (Throwable e) {
                    __db.endTransaction();
                    __preparedStmtOfClearAll.release(_stmt);
                    throw e;
                }
                // Only reached after setTransactionSuccessful, so this commits the delete.
                __db.endTransaction();
                // give the shared statement back: unlock it only when it is the cached one
                __preparedStmtOfClearAll.release(_stmt);
                // The row count from executeUpdateDelete is dropped; callers only learn that the
                // call finished.
                return _result;
            }
        }, continuation);
    }

    @Override
    public Object findAfter(final long time, Continuation<? super List<CacheKey>> continuation) {
        StringDecoder.decode(new byte[]{}, 110);
        final String _sql = StringDecoder.decode(new byte[]{}, 240);
        // One argument slot is reserved, and time is bound to position 1. The statement stays
        // acquired until the Callable's finally block releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, time);
        // A new signal for each call is handed to executeCancellable with the query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutineRunner.executeCancellable(__db, false, _cancellationSignal, new Callable<List<CacheKey>>() {
            @Override
            public List<CacheKey> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are found by name once, before the loop.
                    // getColumnIndexOrThrow throws if the result has no such column.
                    final int _cursorIndexOfCachedHash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 182));
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, CursorUtils.decodeString(new byte[]{}, 126));
                    final int _cursorIndexOfSlot = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, CursorUtils.decodeString(new byte[]{}, 134));
                    // The list is sized to the row count; a query with no rows returns an empty
                    // list, not null.
                    final List<CacheKey> _result = new ArrayList<CacheKey>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final int _tmpSlot;
                        _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
                        // id and slot go through the constructor, while cachedHash is set
                        // afterwards because it can be null. A row of NULL, 5, 2 becomes
                        // CacheKey(5, 2) with cachedHash null.
                        final CacheKey _item = new CacheKey(_tmpId, _tmpSlot);
                        if (_cursor.isNull(_cursorIndexOfCachedHash)) {
                            _item.cachedHash = null;
                        } else {
                            _item.cachedHash = _cursor.getInt(_cursorIndexOfCachedHash);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the pooled query is released. After release the
                    // statement must not be used, which is why each call acquires its own.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<CacheKey>> continuation) {
        StringDecoder.decode(new byte[]{}, 12);
        final String _sql = CursorUtils.decodeString(new byte[]{}, 15);
        // Zero argument slots are reserved because this query binds nothing.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutineRunner.executeCancellable(__db, false, _cancellationSignal, new Callable<List<CacheKey>>() {
            @Override
            public List<CacheKey> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are mapped the same way as in findAfter: id and slot go to the
                    // constructor, and cachedHash is null when the column holds SQL NULL.
                    final int _cursorIndexOfCachedHash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 188));
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 107));
                    final int _cursorIndexOfSlot = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, CursorUtils.decodeString(new byte[]{}, 103));
                    final List<CacheKey> _result = new ArrayList<CacheKey>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final int _tmpSlot;
                        _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
                        final CacheKey _item = new CacheKey(_tmpId, _tmpSlot);
                        if (_cursor.isNull(_cursorIndexOfCachedHash)) {
                            _item.cachedHash = null;
                        } else {
                            _item.cachedHash = _cursor.getInt(_cursorIndexOfCachedHash);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
