package app.repo.kv.lite;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * What room-compiler generates for {@link KvDao} (room-compiler is not run in this build).
 */
public final class KvDao_Impl implements KvDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<KvEntity> __insertionAdapterOfKvEntity;

    private final EntityDeletionOrUpdateAdapter<KvEntity> __deletionAdapterOfKvEntity;

    public KvDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfKvEntity = new EntityInsertionAdapter<KvEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `kv` (`key`,`text`,`intValue`,`longValue`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KvEntity value) {
                stmt.bindString(1, value.getKey());
                if (value.getText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getText());
                }
                stmt.bindLong(3, value.getIntValue());
                stmt.bindLong(4, value.getLongValue());
                stmt.bindLong(5, value.getCreatedAt());
                stmt.bindLong(6, value.getUpdatedAt());
            }
        };
        this.__deletionAdapterOfKvEntity = new EntityDeletionOrUpdateAdapter<KvEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `kv` WHERE `key` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KvEntity value) {
                stmt.bindString(1, value.getKey());
            }
        };
    }

    @Override
    public long put(final KvEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfKvEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final KvEntity entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __deletionAdapterOfKvEntity.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public KvEntity entry(final String key) {
        final String _sql = "SELECT * FROM kv WHERE `key` = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, key);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfIntValue = CursorUtil.getColumnIndexOrThrow(_cursor, "intValue");
            final int _cursorIndexOfLongValue = CursorUtil.getColumnIndexOrThrow(_cursor, "longValue");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final KvEntity _result;
            if (_cursor.moveToFirst()) {
                _result = new KvEntity(_cursor.getString(_cursorIndexOfKey));
                _result.setText(_cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText));
                _result.setIntValue(_cursor.getInt(_cursorIndexOfIntValue));
                _result.setLongValue(_cursor.getLong(_cursorIndexOfLongValue));
                _result.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
                _result.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
