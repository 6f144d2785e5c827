/*
 * Maps Message2 objects to and from SQLite rows through Room. The constructor builds one insertion
 * adapter, one update adapter and one shared write statement, and the write methods reuse them.
 * Each cursor-based read method acquires a pooled RoomSQLiteQuery, binds its arguments by
 * position, walks the Cursor and turns each row into a Message2 through its eleven-argument
 * constructor. The SQL texts and column names come from calls to o0O00o00.oO0o0o.oOOo0OO.ooO0Oo or
 * oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o, so each method's bind order must
 * match the placeholders of the string it uses. The three write methods each run in their own
 * transaction, and findRead builds on findByTag.
 */
package app.page.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import app.exchange.payload.Message2;

/**
 * Implements SessionApi against one RoomDatabase. Apart from the shared statement, instances keep
 * no state between calls, and that statement is handed out and taken back through acquire and
 * release.
 */
public final class PageDao_Impl implements SessionApi {
  /**
   * Every adapter, statement and query in this class is tied to this database, and its transaction
   * and thread assertions guard the write methods.
   */
  public final RoomDatabase database;

  /**
   * Used by saveAll. Its bind fills eleven placeholders in the order mid, head, message, name,
   * type, sessionId, isRead, msgTime, notifyState, minMsgTime, maxMsgTime, so adding or reordering
   * a Message2 field means changing this order and the SQL string together.
   */
  public final EntityInsertionAdapter<Message2> insertionAdapter;

  /**
   * Used by countMatching. Its bind binds the same eleven values as the insertion adapter, then
   * binds mid a second time at position 12.
   */
  public final EntityDeletionOrUpdateAdapter<Message2> updateAdapter;

  /**
   * A single reusable write statement that only randomIndex drives. Each acquire must be paired
   * with a release, or later callers keep compiling fresh statements instead of reusing the cached
   * one.
   */
  public final SharedSQLiteStatement sharedStatement;

  /**
   * Only builds the three helpers. Room calls each createQuery when that statement is first
   * compiled, not here.
   */
  public PageDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Message2>(database) {
      @Override
      public String createQuery() {
        // Room uses the string this call returns as the insert statement's SQL, so its
        // placeholders must line up with the positions bound below.
        return o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 194);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message2 value) {
        // The id is bound with no null check, unlike the string fields that follow.
        stmt.bindLong(1, value.getMid());
        // Each string field is checked first because bindString on an Android statement rejects
        // null, so SQL NULL has to go through bindNull. For example, a message with no head stores
        // NULL at placeholder 2.
        if (value.getHead() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHead());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSessionId());
        }
        // From here to placeholder 11 the values go through bindLong with no null branch: read
        // state, msgTime, notifyState, then the min and max times.
        stmt.bindLong(7, value.isRead());
        stmt.bindLong(8, value.getMsgTime());
        stmt.bindLong(9, value.getNotifyState());
        stmt.bindLong(10, value.getMinMsgTime());
        stmt.bindLong(11, value.getMaxMsgTime());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Message2>(database) {
      @Override
      public String createQuery() {
        // Room uses this returned string as the update statement's SQL, which must expose twelve
        // placeholders to match the bind below.
        return o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 142);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message2 value) {
        stmt.bindLong(1, value.getMid());
        if (value.getHead() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHead());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSessionId());
        }
        stmt.bindLong(7, value.isRead());
        stmt.bindLong(8, value.getMsgTime());
        stmt.bindLong(9, value.getNotifyState());
        stmt.bindLong(10, value.getMinMsgTime());
        stmt.bindLong(11, value.getMaxMsgTime());
        // The id is bound again, so placeholder 12 always equals placeholder 1. For a message
        // whose mid is 5, both receive 5.
        stmt.bindLong(12, value.getMid());
      }
    };
    this.sharedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 95);
        // This string becomes the SQL of the shared statement, whose two placeholders randomIndex
        // fills with max first and min second.
        final String _query = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 69);
        return _query;
      }
    };
  }

  /**
   * Inserts every message inside one transaction. If any single insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the whole batch. An empty
   * varargs call opens and commits an empty transaction.
   */
  @Override
  public void saveAll(Message2... messages) {
    // Both checks run before the transaction opens. Room throws if this is called on the main
    // thread (unless the database allows main-thread queries) or from within a suspending
    // transaction.
    this.database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      insertionAdapter.insert(messages);
      // Must come after the insert and inside try, so that a failed insert leaves the transaction
      // unmarked and endTransaction discards it.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Runs the update adapter over every message and returns the sum of rows changed, as totalled by
   * handleMultiple. For example, three messages whose updates change 1, 0 and 1 rows return 2.
   */
  @Override
  public int countMatching(Message2... messages) {
    // Stays 0 when messages is empty. If handleMultiple throws, the exception propagates after the
    // rollback and no count is returned.
    int _total = 0;
    this.database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // The batch commits or rolls back as one unit, like saveAll, so a partial count is never
      // returned alongside a rolled-back update.
      _total +=updateAdapter.handleMultiple(messages);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    return _total;
  }

  /**
   * Executes the shared write statement and returns the number of rows SQLite reports as changed
   * by it.
   */
  @Override
  public int randomIndex(int min, int max) {
    this.database.assertNotSuspendingTransaction();
    // Takes the cached statement. If another caller holds it, SharedSQLiteStatement compiles a
    // separate one, so concurrent calls never share bindings.
    final SupportSQLiteStatement _stmt = sharedStatement.acquire();
    int _argIndex = 1;
    // The binding order is reversed from the signature: max goes to placeholder 1 and min to
    // placeholder 2. For example, randomIndex(3, 9) binds 9, then 3.
    _stmt.bindLong(_argIndex, max);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, min);
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // The count is captured before setTransactionSuccessful, and the return leaves only after
      // the finally has ended the transaction.
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      // hand the shared statement back so it can be reused
      sharedStatement.release(_stmt);
    }
  }

  /**
   * Binds sessionId to placeholder 1 (NULL when null) and minMsgTime to placeholder 2, then maps
   * every returned row. An empty result yields an empty list, never null.
   */
  @Override
  public List<Message2> findPage(String sessionId, int minMsgTime) {
    oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 233);
    final String _sql = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 34);
    // Borrows a pooled query object sized for two arguments. The finally block below hands it back
    // to RoomSQLiteQuery's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null sessionId goes through bindNull, because bindString does not accept null.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, minMsgTime);
    this.database.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means no cancellation signal. The
    // cursor stays open until the finally closes it.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, not per row. getColumnIndexOrThrow
      // throws IllegalArgumentException if any of the eleven names is absent, before any row is
      // read.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 248));
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 140));
      final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 108));
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 102));
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 27));
      final int _cursorIndexOfSessionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 123));
      final int _cursorIndexOfReadState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 66));
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 145));
      final int _cursorIndexOfNotifyState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 87));
      final int _cursorIndexOfMinTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 145));
      final int _cursorIndexOfMaxTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 208));
      // getCount sizes the list up front. For example, a 40-row result allocates capacity 40, so
      // add never has to grow the array.
      final List<Message2> _result = new ArrayList<Message2>(_cursor.getCount());
      // The cursor starts before the first row, so a zero-row result skips the loop and returns
      // the empty list.
      while(_cursor.moveToNext()) {
        final Message2 _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        // Each string column is tested with isNull first, so SQL NULL becomes a Java null rather
        // than whatever getString would give.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final int _tmpReadState;
        // These numeric columns are read without an isNull check: read state, notify state and the
        // two range times as int, and the time as long, all passed straight into Message2.
        _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpNotifyState;
        _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        final int _tmpMinTime;
        _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
        final int _tmpMaxTime;
        _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
        // Arguments must follow the constructor's order: id, title, content, name, type,
        // sessionId, read state, time, notify state, min time, max time. Swapping two string
        // columns here would still compile but would store the fields crosswise.
        _item = new Message2(_tmpId,_tmpTitle,_tmpContent,_tmpName,_tmpType,_tmpSessionId,_tmpReadState,_tmpTime,_tmpNotifyState,_tmpMinTime,_tmpMaxTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on a normal return and when a column lookup or read throws, so the cursor is closed
      // and the query goes back to the pool on both paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same row mapping as findPage, with one int argument at placeholder 1. The result is a
   * list, so zero, one or several matching rows come back in cursor order.
   */
  @Override
  public List<Message2> findById(int messageId) {
    o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 137);
    final String _sql = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 13);
    // Pool entry sized for exactly one argument, matching the single bindLong below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 96));
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 210));
      final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 224));
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 44));
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 94));
      final int _cursorIndexOfSessionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 204));
      final int _cursorIndexOfReadState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 188));
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 113));
      final int _cursorIndexOfNotifyState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 42));
      final int _cursorIndexOfMinTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 169));
      final int _cursorIndexOfMaxTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 143));
      final List<Message2> _result = new ArrayList<Message2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message2 _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final int _tmpReadState;
        _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpNotifyState;
        _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        final int _tmpMinTime;
        _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
        final int _tmpMaxTime;
        _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
        _item = new Message2(_tmpId,_tmpTitle,_tmpContent,_tmpName,_tmpType,_tmpSessionId,_tmpReadState,_tmpTime,_tmpNotifyState,_tmpMinTime,_tmpMaxTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds tag (NULL when null) as the only argument and maps every row. findRead is built on this
   * method, so changing this query also changes what findRead returns.
   */
  @Override
  public List<Message2> findByTag(String tag) {
    o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 237);
    final String _sql = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 60);
    // One-argument pool entry, released in the finally with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 237));
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 186));
      final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 160));
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 228));
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 233));
      final int _cursorIndexOfSessionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 88));
      final int _cursorIndexOfReadState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 226));
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 197));
      final int _cursorIndexOfNotifyState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 101));
      final int _cursorIndexOfMinTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 148));
      final int _cursorIndexOfMaxTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 103));
      final List<Message2> _result = new ArrayList<Message2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message2 _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final int _tmpReadState;
        _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpNotifyState;
        _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        final int _tmpMinTime;
        _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
        final int _tmpMaxTime;
        _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
        _item = new Message2(_tmpId,_tmpTitle,_tmpContent,_tmpName,_tmpType,_tmpSessionId,_tmpReadState,_tmpTime,_tmpNotifyState,_tmpMinTime,_tmpMaxTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds three arguments in an order that differs from the signature: startId to 1, sessionId to
   * 2, endId to 3. For example, findRange("s", 10, 20) binds 10, then "s", then 20.
   */
  @Override
  public List<Message2> findRange(String sessionId, int startId, int endId) {
    o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 2);
    final String _sql = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 52);
    // Sized for three arguments. Binding a fourth position, or skipping one, would not match the
    // SQL string's placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startId);
    _argIndex = 2;
    // sessionId is the only nullable argument here. The two ints are bound as longs with no check.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, endId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 57));
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 83));
      final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 160));
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 35));
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 56));
      final int _cursorIndexOfSessionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 205));
      final int _cursorIndexOfReadState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 154));
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 203));
      final int _cursorIndexOfNotifyState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 58));
      final int _cursorIndexOfMinTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 204));
      final int _cursorIndexOfMaxTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 217));
      final List<Message2> _result = new ArrayList<Message2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message2 _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final int _tmpReadState;
        _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpNotifyState;
        _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        final int _tmpMinTime;
        _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
        final int _tmpMaxTime;
        _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
        _item = new Message2(_tmpId,_tmpTitle,_tmpContent,_tmpName,_tmpType,_tmpSessionId,_tmpReadState,_tmpTime,_tmpNotifyState,_tmpMinTime,_tmpMaxTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The single argument, named sessionId, goes to placeholder 1, and rows map the same way as in
   * the other list queries.
   */
  @Override
  public List<Message2> findByName(String sessionId) {
    oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 211);
    final String _sql = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 187);
    // One-argument pool entry. Only the SQL text differs from findByTag and findById; the row
    // mapping is the same.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 182));
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 118));
      final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 125));
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 26));
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 137));
      final int _cursorIndexOfSessionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 15));
      final int _cursorIndexOfReadState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 49));
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 230));
      final int _cursorIndexOfNotifyState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 120));
      final int _cursorIndexOfMinTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 70));
      final int _cursorIndexOfMaxTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 190));
      final List<Message2> _result = new ArrayList<Message2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message2 _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final int _tmpReadState;
        _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpNotifyState;
        _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        final int _tmpMinTime;
        _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
        final int _tmpMaxTime;
        _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
        _item = new Message2(_tmpId,_tmpTitle,_tmpContent,_tmpName,_tmpType,_tmpSessionId,_tmpReadState,_tmpTime,_tmpNotifyState,_tmpMinTime,_tmpMaxTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters in memory rather than in SQL. It runs findByTag(tag) and keeps the rows whose isRead()
   * equals readState. For example, rows with read states 0, 1, 0 and readState 0 return two rows,
   * in findByTag's order.
   */
  @Override
  public List<Message2> findRead(String tag, int readState) {
    // No capacity hint, because the number of matches is not known until the loop finishes.
    final List<Message2> _result = new ArrayList<Message2>();
    for (Message2 _item : findByTag(tag)) {
      // Uses exact int equality, so a readState that no row carries yields an empty list.
      if (_item.isRead() == readState) {
        _result.add(_item);
      }
    }
    return _result;
  }

  /**
   * Runs a query with no arguments and builds a Message2 from the first row only. Any further rows
   * are ignored, and an empty result returns null, so callers must check for null.
   */
  @Override
  public Message2 getCurrent() {
    oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 23);
    final String _sql = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 201);
    // Zero-argument pool entry, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 200));
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 163));
      final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 123));
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 0));
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 27));
      final int _cursorIndexOfSessionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 110));
      final int _cursorIndexOfReadState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 175));
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 245));
      final int _cursorIndexOfNotifyState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 114));
      final int _cursorIndexOfMinTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 123));
      final int _cursorIndexOfMaxTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 2));
      // Assigned exactly once on either branch below, which keeps the final local well defined
      // before the return.
      final Message2 _result;
      // moveToFirst returns false on an empty cursor, which leads to the null branch.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final int _tmpReadState;
        _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpNotifyState;
        _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        final int _tmpMinTime;
        _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
        final int _tmpMaxTime;
        _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
        _result = new Message2(_tmpId,_tmpTitle,_tmpContent,_tmpName,_tmpType,_tmpSessionId,_tmpReadState,_tmpTime,_tmpNotifyState,_tmpMinTime,_tmpMaxTime);
      } else {
        // No row means no Message2. Unlike the list methods, the absence shows up as null rather
        // than as an empty collection.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
