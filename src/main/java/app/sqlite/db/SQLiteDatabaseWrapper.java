package app.sqlite.db;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ext.shared.core.types.ScreenSize;
import ext.shared.core.types.Transform;

/** A database opened by a SupportSQLiteOpenHelper, queried and written with plain SQL and arguments. */
public class SQLiteDatabaseWrapper {
    public final SupportSQLiteOpenHelper helper;

    public SQLiteDatabaseWrapper(SupportSQLiteOpenHelper helper, DbDefaults.Options options, ScreenSize size,
                                 Transform<Object, Object> mapper) {
        this.helper = helper;
    }

    public Cursor query(String sql, Object... args) {
        return helper.getReadableDatabase().query(sql, args);
    }

    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, String... whereArgs) {
        return helper.getWritableDatabase().update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }

    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        return helper.getWritableDatabase().insert(table, conflictAlgorithm, values);
    }
}
