package app.common.framework.core.storage.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * What room-compiler generates for {@link KvDao} (room-compiler is not run in this build).
 */
public final class KvDao_Impl extends KvDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<KvEntry> __insertionAdapterOfKvEntry;

    public KvDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfKvEntry = new EntityInsertionAdapter<KvEntry>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `kv_entry` (`key`,`value`,`createdAt`,`updatedAt`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KvEntry value) {
                stmt.bindString(1, value.getKey());
                stmt.bindString(2, value.getValue());
                stmt.bindLong(3, value.getCreatedAt());
                stmt.bindLong(4, value.getUpdatedAt());
            }
        };
    }

    @Override
    public long insert(final KvEntry entry) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfKvEntry.insertAndReturnId(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public KvEntry find(final String key) {
        final String _sql = "SELECT * FROM kv_entry WHERE `key` = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, key);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final KvEntry _result;
            if (_cursor.moveToFirst()) {
                _result = new KvEntry(_cursor.getString(_cursorIndexOfKey));
                _result.setValue(_cursor.getString(_cursorIndexOfValue));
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
