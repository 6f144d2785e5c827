/*
 * Reads rows from a Room database through RecordDao methods. Each method takes a pooled
 * RoomSQLiteQuery whose SQL text comes from ByteStringDecoder or oOOo0OO, binds its arguments by
 * 1-based position and runs it with DBUtil.query. It then copies the cursor into plain Java
 * values. The four list methods take a string and an int cap and return the first column of every
 * row, nulls included. The five single-record methods map the first row's seven named columns into
 * a UsageRecord, or return null when nothing matches. The only shared state is the database field,
 * and every method closes its cursor and releases its statement in a finally block.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import o0O00o00.oO0o0o.oOOo0OO;
import app.util.text.codec.bytes.ByteStringDecoder;
import app.lib.core.data.cache.entity.UsageRecord;

/**
 * Stateless apart from the database handle, so all calls share that one connection source and each
 * call builds and frees its own statement.
 */
public final class RoomPageDao implements RecordDao {
  /**
   * All queries run against this handle. It is set once by the constructor and never replaced, so
   * every method sees the same database.
   */
  public final RoomDatabase database;

  public RoomPageDao(RoomDatabase database) {
    this.database = database;
  }

  @Override
  public List<String> fetchNames(String categoryName, int limit) {
    oOOo0OO.ooO0Oo(new byte[]{}, 4);
    // The second argument to acquire is the number of bind slots, here 2. acquire may hand back a
    // pooled instance sized for that count, which is why it must be released in the finally block
    // below.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 34), 2);
    // SQLite bind positions start at 1, not 0, so the first placeholder in the SQL text gets
    // categoryName and the second gets limit.
    int _argIndex = 1;
    statement.bindString(_argIndex, categoryName);
    _argIndex = 2;
    // The int limit widens to long for bindLong; for example, 25 is bound as 25L with no change in
    // value.
    statement.bindLong(_argIndex, limit);
    // Room throws IllegalStateException here when the call comes from a coroutine context
    // inherited from a suspending transaction instead of the transaction's own thread. The check
    // runs before the query touches the database.
    database.assertNotSuspendingTransaction();
    // maybeCopy is false, so the cursor comes back as-is rather than copied into memory. The null
    // signal means the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(database, statement, false, null);
    try {
      // The cursor's row count presizes the list. For example, 4 matching rows give capacity 4,
      // and no rows give an empty list rather than null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits each row exactly once and
      // stops when it returns false.
      while (_cursor.moveToNext()) {
        final String _item;
        // Only column 0 is read, so the first selected column decides the output. A SQL NULL
        // becomes a null entry, so callers may see null elements in the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // After release the statement may be reused by another query, so it must not be touched
      // again in this method.
      statement.release();
    }
  }

  @Override
  public UsageRecord findByKeyPair(String key, String categoryName) {
    oOOo0OO.ooO0Oo(new byte[]{}, 33);
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 25), 2);
    int _argIndex = 1;
    // The key goes to the first placeholder and categoryName to the second. Swapping the bind
    // order silently changes what the query matches.
    statement.bindString(_argIndex, key);
    _argIndex = 2;
    statement.bindString(_argIndex, categoryName);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, statement, false, null);
    try {
      // Column positions are looked up by name, so the SELECT column order does not matter.
      // getColumnIndexOrThrow throws IllegalArgumentException if a name is absent, even when the
      // query matches no rows.
      final int _cursorIndexOfFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oOOo0OO.ooO0Oo(new byte[]{}, 4));
      final int _cursorIndexOfSecond = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 243));
      final int _cursorIndexOfThird = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oOOo0OO.ooO0Oo(new byte[]{}, 128));
      final int _cursorIndexOfFourth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oOOo0OO.ooO0Oo(new byte[]{}, 69));
      final int _cursorIndexOfFifth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 124));
      final int _cursorIndexOfSixth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 147));
      final int _cursorIndexOfSeventh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oOOo0OO.ooO0Oo(new byte[]{}, 211));
      final UsageRecord _result;
      // Only the first row is mapped and any later rows are ignored. When the cursor is empty,
      // moveToFirst returns false and the method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpFirst;
        // The first column becomes a primitive long, so unlike the six string columns it gets no
        // isNull check before reading.
        _tmpFirst=_cursor.getLong(_cursorIndexOfFirst);
        final String _tmpSecond;
        // Each string column is checked for SQL NULL first, so a missing value reaches UsageRecord
        // as a Java null rather than through getString.
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
        }
        final String _tmpThird;
        if (_cursor.isNull(_cursorIndexOfThird)) {
          _tmpThird = null;
        } else {
          _tmpThird = _cursor.getString(_cursorIndexOfThird);
        }
        final String _tmpFourth;
        if (_cursor.isNull(_cursorIndexOfFourth)) {
          _tmpFourth = null;
        } else {
          _tmpFourth = _cursor.getString(_cursorIndexOfFourth);
        }
        final String _tmpFifth;
        if (_cursor.isNull(_cursorIndexOfFifth)) {
          _tmpFifth = null;
        } else {
          _tmpFifth = _cursor.getString(_cursorIndexOfFifth);
        }
        final String _tmpSixth;
        if (_cursor.isNull(_cursorIndexOfSixth)) {
          _tmpSixth = null;
        } else {
          _tmpSixth = _cursor.getString(_cursorIndexOfSixth);
        }
        final String _tmpSeventh;
        if (_cursor.isNull(_cursorIndexOfSeventh)) {
          _tmpSeventh = null;
        } else {
          _tmpSeventh = _cursor.getString(_cursorIndexOfSeventh);
        }
        // Arguments are passed in column-lookup order, first through seventh. Six of them are
        // Strings, so a reordering here would compile and silently put values into the wrong
        // fields.
        _result = new UsageRecord(_tmpFirst,_tmpSecond,_tmpThird,_tmpFourth,_tmpFifth,_tmpSixth,_tmpSeventh);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed even when a column lookup above throws, because the lookups sit
      // inside the try.
      _cursor.close();
      statement.release();
    }
  }

  @Override
  public List<String> fetchTitles(String titleName, int limit) {
    ByteStringDecoder.decode(new byte[]{}, 42);
    // The same two-slot acquire pattern as fetchNames, with different SQL text; the statement is
    // again released in finally.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 152), 2);
    int _argIndex = 1;
    // titleName fills placeholder 1 and the int limit fills placeholder 2, widened to long.
    statement.bindString(_argIndex, titleName);
    _argIndex = 2;
    statement.bindLong(_argIndex, limit);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, statement, false, null);
    try {
      // The list is presized from getCount; a cursor with zero rows yields an empty, non-null
      // list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Null first-column values are kept as null list elements rather than skipped, so the list
        // length equals the row count.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, the same order used by every method
      // here.
      _cursor.close();
      statement.release();
    }
  }

  @Override
  public List<String> fetchUrls(String urlValue, int limit) {
    ByteStringDecoder.decode(new byte[]{}, 155);
    // Unlike the methods above, the SQL text here comes from oOOo0OO rather than
    // ByteStringDecoder. Binding and cursor handling are the same.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(oOOo0OO.ooO0Oo(new byte[]{}, 129), 2);
    int _argIndex = 1;
    // urlValue is bound to the first placeholder and limit to the second.
    statement.bindString(_argIndex, urlValue);
    _argIndex = 2;
    statement.bindLong(_argIndex, limit);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, statement, false, null);
    try {
      // With rows such as "a", NULL and "b", this loop returns ["a", null, "b"] in cursor order.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on both return and exception, so the pooled statement is never leaked.
      _cursor.close();
      statement.release();
    }
  }

  @Override
  public UsageRecord findByNamePair(String name, String uuid) {
    oOOo0OO.ooO0Oo(new byte[]{}, 63);
    // Two string arguments, name then uuid, fill the two slots; their order must follow the
    // placeholders in the SQL text.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(oOOo0OO.ooO0Oo(new byte[]{}, 144), 2);
    int _argIndex = 1;
    statement.bindString(_argIndex, name);
    _argIndex = 2;
    statement.bindString(_argIndex, uuid);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, statement, false, null);
    try {
      // All seven column names are resolved before any row is read, so a missing column fails the
      // whole call before moveToFirst.
      final int _cursorIndexOfFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oOOo0OO.ooO0Oo(new byte[]{}, 255));
      final int _cursorIndexOfSecond = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 115));
      final int _cursorIndexOfThird = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oOOo0OO.ooO0Oo(new byte[]{}, 153));
      final int _cursorIndexOfFourth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 9));
      final int _cursorIndexOfFifth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oOOo0OO.ooO0Oo(new byte[]{}, 154));
      final int _cursorIndexOfSixth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 7));
      final int _cursorIndexOfSeventh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 121));
      final UsageRecord _result;
      // If several rows match, only the first in the cursor's order is used; with no match the
      // caller gets null.
      if(_cursor.moveToFirst()) {
        final long _tmpFirst;
        // Read without a null check, like the first column in every single-record method here.
        _tmpFirst=_cursor.getLong(_cursorIndexOfFirst);
        final String _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
        }
        final String _tmpThird;
        if (_cursor.isNull(_cursorIndexOfThird)) {
          _tmpThird = null;
        } else {
          _tmpThird = _cursor.getString(_cursorIndexOfThird);
        }
        final String _tmpFourth;
        if (_cursor.isNull(_cursorIndexOfFourth)) {
          _tmpFourth = null;
        } else {
          _tmpFourth = _cursor.getString(_cursorIndexOfFourth);
        }
        final String _tmpFifth;
        if (_cursor.isNull(_cursorIndexOfFifth)) {
          _tmpFifth = null;
        } else {
          _tmpFifth = _cursor.getString(_cursorIndexOfFifth);
        }
        final String _tmpSixth;
        if (_cursor.isNull(_cursorIndexOfSixth)) {
          _tmpSixth = null;
        } else {
          _tmpSixth = _cursor.getString(_cursorIndexOfSixth);
        }
        final String _tmpSeventh;
        if (_cursor.isNull(_cursorIndexOfSeventh)) {
          _tmpSeventh = null;
        } else {
          _tmpSeventh = _cursor.getString(_cursorIndexOfSeventh);
        }
        // The record is built only after all seven values are read, so a getter failure leaves no
        // partially built UsageRecord.
        _result = new UsageRecord(_tmpFirst,_tmpSecond,_tmpThird,_tmpFourth,_tmpFifth,_tmpSixth,_tmpSeventh);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are freed even if the UsageRecord constructor throws.
      _cursor.close();
      statement.release();
    }
  }

  @Override
  public List<String> fetchPaths(String pathString, int limit) {
    ByteStringDecoder.decode(new byte[]{}, 249);
    // The SQL text comes from oOOo0OO with two bind slots, filled by pathString and limit below.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(oOOo0OO.ooO0Oo(new byte[]{}, 127), 2);
    int _argIndex = 1;
    statement.bindString(_argIndex, pathString);
    _argIndex = 2;
    // limit is bound as a long; 0 passes through unchanged as 0L.
    statement.bindLong(_argIndex, limit);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, statement, false, null);
    try {
      // Like the other list methods, the result is a fresh ArrayList that the caller owns and may
      // change.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL in column 0 is stored as a null element, so the list size always equals the
        // number of rows returned.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing last returns the query object to Room's pool for reuse by later calls.
      statement.release();
    }
  }

  @Override
  public UsageRecord findFirst() {
    ByteStringDecoder.decode(new byte[]{}, 255);
    // The bind count is 0, so no arguments are bound and the query runs exactly as decoded.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 238), 0);
    // The transaction-context check still applies even though nothing is bound.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, statement, false, null);
    try {
      // The seven names are resolved once per call; a renamed column in the table makes this throw
      // IllegalArgumentException.
      final int _cursorIndexOfFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oOOo0OO.ooO0Oo(new byte[]{}, 132));
      final int _cursorIndexOfSecond = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 6));
      final int _cursorIndexOfThird = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 76));
      final int _cursorIndexOfFourth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 165));
      final int _cursorIndexOfFifth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 129));
      final int _cursorIndexOfSixth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 218));
      final int _cursorIndexOfSeventh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oOOo0OO.ooO0Oo(new byte[]{}, 183));
      final UsageRecord _result;
      // The result depends only on which row the query yields first. An empty table gives null.
      if(_cursor.moveToFirst()) {
        final long _tmpFirst;
        _tmpFirst=_cursor.getLong(_cursorIndexOfFirst);
        final String _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
        }
        final String _tmpThird;
        if (_cursor.isNull(_cursorIndexOfThird)) {
          _tmpThird = null;
        } else {
          _tmpThird = _cursor.getString(_cursorIndexOfThird);
        }
        final String _tmpFourth;
        if (_cursor.isNull(_cursorIndexOfFourth)) {
          _tmpFourth = null;
        } else {
          _tmpFourth = _cursor.getString(_cursorIndexOfFourth);
        }
        final String _tmpFifth;
        if (_cursor.isNull(_cursorIndexOfFifth)) {
          _tmpFifth = null;
        } else {
          _tmpFifth = _cursor.getString(_cursorIndexOfFifth);
        }
        final String _tmpSixth;
        if (_cursor.isNull(_cursorIndexOfSixth)) {
          _tmpSixth = null;
        } else {
          _tmpSixth = _cursor.getString(_cursorIndexOfSixth);
        }
        final String _tmpSeventh;
        if (_cursor.isNull(_cursorIndexOfSeventh)) {
          _tmpSeventh = null;
        } else {
          _tmpSeventh = _cursor.getString(_cursorIndexOfSeventh);
        }
        // The mapping is identical to the other single-record methods; only the SQL text and
        // column-name sources differ.
        _result = new UsageRecord(_tmpFirst,_tmpSecond,_tmpThird,_tmpFourth,_tmpFifth,_tmpSixth,_tmpSeventh);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released on every exit path, including an exception from
      // getColumnIndexOrThrow.
      statement.release();
    }
  }

  @Override
  public UsageRecord findByTagPair(String tag, String behaviorTag) {
    ByteStringDecoder.decode(new byte[]{}, 214);
    // The SQL text comes from oOOo0OO with two slots, which tag and behaviorTag fill in that
    // order.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(oOOo0OO.ooO0Oo(new byte[]{}, 32), 2);
    int _argIndex = 1;
    statement.bindString(_argIndex, tag);
    _argIndex = 2;
    statement.bindString(_argIndex, behaviorTag);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, statement, false, null);
    try {
      // This method mixes oOOo0OO and ByteStringDecoder for column names; each name must still
      // match a column in the query's result.
      final int _cursorIndexOfFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oOOo0OO.ooO0Oo(new byte[]{}, 11));
      final int _cursorIndexOfSecond = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 171));
      final int _cursorIndexOfThird = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oOOo0OO.ooO0Oo(new byte[]{}, 201));
      final int _cursorIndexOfFourth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oOOo0OO.ooO0Oo(new byte[]{}, 101));
      final int _cursorIndexOfFifth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oOOo0OO.ooO0Oo(new byte[]{}, 170));
      final int _cursorIndexOfSixth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oOOo0OO.ooO0Oo(new byte[]{}, 169));
      final int _cursorIndexOfSeventh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 219));
      final UsageRecord _result;
      // At most one record is returned; extra matching rows are dropped without notice.
      if(_cursor.moveToFirst()) {
        final long _tmpFirst;
        _tmpFirst=_cursor.getLong(_cursorIndexOfFirst);
        final String _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
        }
        final String _tmpThird;
        if (_cursor.isNull(_cursorIndexOfThird)) {
          _tmpThird = null;
        } else {
          _tmpThird = _cursor.getString(_cursorIndexOfThird);
        }
        final String _tmpFourth;
        if (_cursor.isNull(_cursorIndexOfFourth)) {
          _tmpFourth = null;
        } else {
          _tmpFourth = _cursor.getString(_cursorIndexOfFourth);
        }
        final String _tmpFifth;
        if (_cursor.isNull(_cursorIndexOfFifth)) {
          _tmpFifth = null;
        } else {
          _tmpFifth = _cursor.getString(_cursorIndexOfFifth);
        }
        final String _tmpSixth;
        if (_cursor.isNull(_cursorIndexOfSixth)) {
          _tmpSixth = null;
        } else {
          _tmpSixth = _cursor.getString(_cursorIndexOfSixth);
        }
        final String _tmpSeventh;
        if (_cursor.isNull(_cursorIndexOfSeventh)) {
          _tmpSeventh = null;
        } else {
          _tmpSeventh = _cursor.getString(_cursorIndexOfSeventh);
        }
        // The seven values go to UsageRecord in the same positional order as the index lookups
        // above.
        _result = new UsageRecord(_tmpFirst,_tmpSecond,_tmpThird,_tmpFourth,_tmpFifth,_tmpSixth,_tmpSeventh);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally prevents cursor leaks when the cursor throws midway through reading.
      _cursor.close();
      statement.release();
    }
  }

  @Override
  public UsageRecord findByIdPair(String identifier, String behaviorId) {
    ByteStringDecoder.decode(new byte[]{}, 60);
    // Two slots are acquired for identifier and behaviorId; the SQL text comes from
    // ByteStringDecoder.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 242), 2);
    int _argIndex = 1;
    // identifier takes placeholder 1 and behaviorId placeholder 2.
    statement.bindString(_argIndex, identifier);
    _argIndex = 2;
    statement.bindString(_argIndex, behaviorId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, statement, false, null);
    try {
      // Any of these seven lookups can throw before a row is read if the result lacks that column.
      final int _cursorIndexOfFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oOOo0OO.ooO0Oo(new byte[]{}, 120));
      final int _cursorIndexOfSecond = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oOOo0OO.ooO0Oo(new byte[]{}, 7));
      final int _cursorIndexOfThird = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 226));
      final int _cursorIndexOfFourth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 33));
      final int _cursorIndexOfFifth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 180));
      final int _cursorIndexOfSixth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oOOo0OO.ooO0Oo(new byte[]{}, 179));
      final int _cursorIndexOfSeventh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 76));
      final UsageRecord _result;
      // No matching row returns null rather than an empty UsageRecord, so callers must check for
      // null.
      if(_cursor.moveToFirst()) {
        final long _tmpFirst;
        _tmpFirst=_cursor.getLong(_cursorIndexOfFirst);
        final String _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
        }
        final String _tmpThird;
        if (_cursor.isNull(_cursorIndexOfThird)) {
          _tmpThird = null;
        } else {
          _tmpThird = _cursor.getString(_cursorIndexOfThird);
        }
        final String _tmpFourth;
        if (_cursor.isNull(_cursorIndexOfFourth)) {
          _tmpFourth = null;
        } else {
          _tmpFourth = _cursor.getString(_cursorIndexOfFourth);
        }
        final String _tmpFifth;
        if (_cursor.isNull(_cursorIndexOfFifth)) {
          _tmpFifth = null;
        } else {
          _tmpFifth = _cursor.getString(_cursorIndexOfFifth);
        }
        final String _tmpSixth;
        if (_cursor.isNull(_cursorIndexOfSixth)) {
          _tmpSixth = null;
        } else {
          _tmpSixth = _cursor.getString(_cursorIndexOfSixth);
        }
        final String _tmpSeventh;
        if (_cursor.isNull(_cursorIndexOfSeventh)) {
          _tmpSeventh = null;
        } else {
          _tmpSeventh = _cursor.getString(_cursorIndexOfSeventh);
        }
        // The first value is a long and the other six are nullable strings, matching the
        // UsageRecord constructor's order.
        _result = new UsageRecord(_tmpFirst,_tmpSecond,_tmpThird,_tmpFourth,_tmpFifth,_tmpSixth,_tmpSeventh);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as the other methods: cursor first, then statement release.
      _cursor.close();
      statement.release();
    }
  }
}
