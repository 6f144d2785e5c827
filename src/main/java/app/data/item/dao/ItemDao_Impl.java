package app.data.item.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.util.StringDecoder;
import kt.Unit;
import kt.coroutines.Continuation;
import lib.db.CardBinding2;
import lib.db.CoroutineRunner;
import lib.db.DeleteAdapter;
import lib.db.InsertAdapter;
import lib.db.PooledQuery;
import lib.db.util.QueryUtils;
import lib.sqlite.statement.SqlStatement;
import lib.util.CursorUtils;

public final class ItemDao_Impl implements ItemDao {

    public final RoomDatabase __db;

    public final InsertAdapter<CacheKey> __insertionAdapterOfCacheKey;

    public final DeleteAdapter<CacheKey> __deletionAdapterOfCacheKey;

    public final CardBinding2 __preparedStmtOfClearAll;

    public ItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;

        this.__insertionAdapterOfCacheKey = new InsertAdapter<CacheKey>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 211);
            }

            @Override
            public void bind(
                    SqlStatement statement, CacheKey entity) {
                if (entity.cachedHash == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.cachedHash);
                }
                statement.bindLong(2, entity.id);
                statement.bindLong(3, entity.slot);
            }
        };

        this.__deletionAdapterOfCacheKey = new DeleteAdapter<CacheKey>(__db) {
            @Override
            public String createQuery() {
                return CursorUtils.decodeString(new byte[]{}, 161);
            }

            @Override
            public void bind(
                    SqlStatement statement, CacheKey entity) {
                if (entity.cachedHash == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.cachedHash);
                }
            }
        };

        this.__preparedStmtOfClearAll = new CardBinding2(__db) {
            @Override
            public String createQuery() {
                StringDecoder.decode(new byte[]{}, 244);
                return StringDecoder.decode(new byte[]{}, 38);
            }
        };
    }

    @Override
    public Object insert(final CacheKey[] keys, Continuation<? super Unit> continuation) {
        return CoroutineRunner.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.oOoOoO0o();
                __db.o0O00();
                try {
                    __insertionAdapterOfCacheKey.insert(keys);
                    __db.ooOoooOO();
                    return Unit.INSTANCE;
                } finally {
                    __db.O000OOO0();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final CacheKey[] keys, Continuation<? super Unit> continuation) {
        return CoroutineRunner.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.oOoOoO0o();
                __db.o0O00();
                try {
                    __deletionAdapterOfCacheKey.handleAll(keys);
                    __db.ooOoooOO();
                    return Unit.INSTANCE;
                } finally {
                    __db.O000OOO0();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        return CoroutineRunner.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call()  {
                SqlStatement _stmt = __preparedStmtOfClearAll.acquire();
                __db.oOoOoO0o();
                __db.o0O00();
                final Unit _result;
                try {
                    _stmt.executeUpdate();
                    __db.ooOoooOO();
                    _result = Unit.INSTANCE;
                } catch (Throwable e) {
                    __db.O000OOO0();
                    __preparedStmtOfClearAll.release(_stmt);
                    throw e;
                }
                __db.O000OOO0();
                // give the shared statement back: unlock it only when it is the cached one
                final CardBinding2 _shared = __preparedStmtOfClearAll;
                if (_stmt == _shared.statement) {
                    _shared.lock.set(false);
                }
                return _result;
            }
        }, continuation);
    }

    @Override
    public Object findAfter(final long time, Continuation<? super List<CacheKey>> continuation) {
        StringDecoder.decode(new byte[]{}, 110);
        final String _sql = StringDecoder.decode(new byte[]{}, 240);
        final PooledQuery _statement = PooledQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, time);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutineRunner.executeCancellable(__db, false, _cancellationSignal, new Callable<List<CacheKey>>() {
            @Override
            public List<CacheKey> call() {
                final Cursor _cursor = QueryUtils.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCachedHash = CursorUtils.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 182));
                    final int _cursorIndexOfId = CursorUtils.columnIndex(_cursor, CursorUtils.decodeString(new byte[]{}, 126));
                    final int _cursorIndexOfSlot = CursorUtils.columnIndex(_cursor, CursorUtils.decodeString(new byte[]{}, 134));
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

    @Override
    public Object getAll(Continuation<? super List<CacheKey>> continuation) {
        StringDecoder.decode(new byte[]{}, 12);
        final String _sql = CursorUtils.decodeString(new byte[]{}, 15);
        final PooledQuery _statement = PooledQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutineRunner.executeCancellable(__db, false, _cancellationSignal, new Callable<List<CacheKey>>() {
            @Override
            public List<CacheKey> call() {
                final Cursor _cursor = QueryUtils.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCachedHash = CursorUtils.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 188));
                    final int _cursorIndexOfId = CursorUtils.columnIndex(_cursor, StringDecoder.decode(new byte[]{}, 107));
                    final int _cursorIndexOfSlot = CursorUtils.columnIndex(_cursor, CursorUtils.decodeString(new byte[]{}, 103));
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
