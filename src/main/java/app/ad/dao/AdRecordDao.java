/*
 * Runs a Room query over a variable list of string arguments and maps each row to a SearchHit. The
 * search method builds the SQL from decoded text plus one placeholder per argument, binds the
 * arguments in order, runs the query on the given database and reads ten named columns per row.
 * The cursor is closed and the query released whether the method returns or throws.
 */
package app.ad.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import app.search.model.SearchHit;
import app.util.query.codec.QueryTextCodec;
import app.util.text.codec.internal.StringCodec;

import lib.text.StringDecoder;

public final class AdRecordDao implements SearchService {

    public final RoomDatabase database;

    public AdRecordDao(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<SearchHit> search(List<String> list) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringCodec.decode(new byte[]{}, 143));
        int size = list.size();
        // Writes one "?" per argument separated by commas: an empty list writes none, three
        // arguments write ?,?,?.
        StringUtil.appendPlaceholders(builder, size);
        // The second argument is the number of bind slots and must match the placeholders just
        // written.
        RoomSQLiteQuery create = RoomSQLiteQuery.acquire(QueryTextCodec.appendAndBuild(new byte[]{}, 249, builder), size + 0);
        // Bind indexes start at 1; e.g. ["a", null, "b"] binds "a" at 1, NULL at 2 and "b" at 3.
        int i = 1;
        for (String str : list) {
            if (str == null) {
                create.bindNull(i);
            } else {
                create.bindString(i, str);
            }
            i++;
        }
        // Room's check that this blocking query is not run from a suspending transaction's
        // context; it throws if it is.
        database.assertNotSuspendingTransaction();
        // false skips copying the database before querying, and null means the query has no
        // cancellation signal.
        Cursor cursor = DBUtil.query(database, create, false, null);
        try {
            // Columns are looked up by name, so a result lacking any of these ten names throws
            // IllegalArgumentException before any row is read.
            int columnIndex0 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 160));
            int columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 158));
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 4));
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 128));
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 167));
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 114));
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 231));
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 242));
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 133));
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 143));
            // Presized to the row count so adding the rows does not regrow the list.
            ArrayList<SearchHit> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each column is checked for SQL NULL first, so a NULL becomes a null field
                // instead of a numeric getter's default.
                Long valueOf = cursor.isNull(columnIndex0) ? null : Long.valueOf(cursor.getLong(columnIndex0));
                String str2 = cursor.isNull(columnIndex1) ? null : cursor.getString(columnIndex1);
                String str3 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                Integer valueOf2 = cursor.isNull(columnIndex3) ? null : Integer.valueOf(cursor.getInt(columnIndex3));
                Integer valueOf3 = cursor.isNull(columnIndex4) ? null : Integer.valueOf(cursor.getInt(columnIndex4));
                String str4 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                String str5 = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                String str6 = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                Integer valueOf4 = cursor.isNull(columnIndex8) ? null : Integer.valueOf(cursor.getInt(columnIndex8));
                // Arguments follow the order of the column lookups, with the tenth column read
                // inline.
                arrayList.add(new SearchHit(valueOf, str2, str3, valueOf2, valueOf3, str4, str5, str6, valueOf4, cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9)));
            }
            return arrayList;
        } finally {
            // Runs on return or on any exception, closing the cursor and handing the query object
            // back to Room's shared pool.
            cursor.close();
            create.release();
        }
    }
}
