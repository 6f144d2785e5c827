package app.page.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import o0O00o00.oo0OO00o.oOoOoO0o.o000OO;
import o0O00o00.ooOo00oo.o00OO00O_2;
import o0O00o00.ooOo00oo.oOOo0OO;
import o0O00o00.ooOo00oo.ooO0O0Oo_2;
import o0O00o00.ooOo00oo.ooOoo0O;

import app.exchange.payload.Message2;

public final class PageDao_Impl implements SessionApi {
  public final RoomDatabase database;

  public final ooOoo0O<Message2> insertionAdapter;

  public final oOOo0OO<Message2> updateAdapter;

  public final ooO0O0Oo_2 sharedStatement;

  public PageDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new ooOoo0O<Message2>(database) {
      @Override
      public String oOoo00Oo() {
        return o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 194);
      }

      @Override
      public void oo0000o0(o000OO stmt, Message2 value) {
        stmt.OO00O0O(1, value.getId());
        if (value.getTitle() == null) {
          stmt.oo0ooO0(2);
        } else {
          stmt.o0000oOo(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.oo0ooO0(3);
        } else {
          stmt.o0000oOo(3, value.getContent());
        }
        if (value.getName() == null) {
          stmt.oo0ooO0(4);
        } else {
          stmt.o0000oOo(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.oo0ooO0(5);
        } else {
          stmt.o0000oOo(5, value.getType());
        }
        if (value.getSessionId() == null) {
          stmt.oo0ooO0(6);
        } else {
          stmt.o0000oOo(6, value.getSessionId());
        }
        stmt.OO00O0O(7, value.getReadState());
        stmt.OO00O0O(8, value.getTime());
        stmt.OO00O0O(9, value.getNotifyState());
        stmt.OO00O0O(10, value.getMinTime());
        stmt.OO00O0O(11, value.getMaxTime());
      }
    };
    this.updateAdapter = new oOOo0OO<Message2>(database) {
      @Override
      public String oOoo00Oo() {
        return o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 142);
      }

      @Override
      public void oo0000o0(o000OO stmt, Message2 value) {
        stmt.OO00O0O(1, value.getId());
        if (value.getTitle() == null) {
          stmt.oo0ooO0(2);
        } else {
          stmt.o0000oOo(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.oo0ooO0(3);
        } else {
          stmt.o0000oOo(3, value.getContent());
        }
        if (value.getName() == null) {
          stmt.oo0ooO0(4);
        } else {
          stmt.o0000oOo(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.oo0ooO0(5);
        } else {
          stmt.o0000oOo(5, value.getType());
        }
        if (value.getSessionId() == null) {
          stmt.oo0ooO0(6);
        } else {
          stmt.o0000oOo(6, value.getSessionId());
        }
        stmt.OO00O0O(7, value.getReadState());
        stmt.OO00O0O(8, value.getTime());
        stmt.OO00O0O(9, value.getNotifyState());
        stmt.OO00O0O(10, value.getMinTime());
        stmt.OO00O0O(11, value.getMaxTime());
        stmt.OO00O0O(12, value.getId());
      }
    };
    this.sharedStatement = new ooO0O0Oo_2(database) {
      @Override
      public String oOoo00Oo() {
        o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 95);
        final String _query = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 69);
        return _query;
      }
    };
  }

  @Override
  public void saveAll(Message2... messages) {
    this.database.o00o0oO();
    database.oOoOoO0o();
    database.o0O00();
    try {
      insertionAdapter.insert(messages);
      this.database.ooOoooOO();
    } finally {
      this.database.O000OOO0();
    }
  }

  @Override
  public int countMatching(Message2... messages) {
    int _total = 0;
    this.database.o00o0oO();
    database.oOoOoO0o();
    database.o0O00();
    try {
      _total +=updateAdapter.o0O00(messages);
      this.database.ooOoooOO();
    } finally {
      this.database.O000OOO0();
    }
    return _total;
  }

  @Override
  public int randomIndex(int min, int max) {
    this.database.o00o0oO();
    final o000OO _stmt = sharedStatement.oOoOoO0o();
    int _argIndex = 1;
    _stmt.OO00O0O(_argIndex, max);
    _argIndex = 2;
    _stmt.OO00O0O(_argIndex, min);
    database.oOoOoO0o();
    database.o0O00();
    try {
      final int _result = _stmt.oOOOoo0();
      this.database.ooOoooOO();
      return _result;
    } finally {
      this.database.O000OOO0();
      // hand the shared statement back so it can be reused
      final ooO0O0Oo_2 _shared = sharedStatement;
      if (_stmt == _shared.oOoo00Oo) {
        _shared.oOoOoO0o_4.set(false);
      }
    }
  }

  @Override
  public List<Message2> findPage(String sessionId, int minMsgTime) {
    oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 233);
    final String _sql = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 34);
    final o00OO00O_2 _statement = o00OO00O_2.o0O00(_sql, 2);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.oo0ooO0(_argIndex);
    } else {
      _statement.o0000oOo(_argIndex, sessionId);
    }
    _argIndex = 2;
    _statement.OO00O0O(_argIndex, minMsgTime);
    this.database.o00o0oO();
    final Cursor _cursor = o0O00o00.ooOo00oo.o0o0O00.o00o0oO.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 248));
      final int _cursorIndexOfTitle = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 140));
      final int _cursorIndexOfContent = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 108));
      final int _cursorIndexOfName = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 102));
      final int _cursorIndexOfType = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 27));
      final int _cursorIndexOfSessionId = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 123));
      final int _cursorIndexOfReadState = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 66));
      final int _cursorIndexOfTime = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 145));
      final int _cursorIndexOfNotifyState = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 87));
      final int _cursorIndexOfMinTime = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 145));
      final int _cursorIndexOfMaxTime = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 208));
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

  @Override
  public List<Message2> findById(int messageId) {
    o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 137);
    final String _sql = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 13);
    final o00OO00O_2 _statement = o00OO00O_2.o0O00(_sql, 1);
    int _argIndex = 1;
    _statement.OO00O0O(_argIndex, messageId);
    this.database.o00o0oO();
    final Cursor _cursor = o0O00o00.ooOo00oo.o0o0O00.o00o0oO.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 96));
      final int _cursorIndexOfTitle = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 210));
      final int _cursorIndexOfContent = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 224));
      final int _cursorIndexOfName = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 44));
      final int _cursorIndexOfType = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 94));
      final int _cursorIndexOfSessionId = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 204));
      final int _cursorIndexOfReadState = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 188));
      final int _cursorIndexOfTime = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 113));
      final int _cursorIndexOfNotifyState = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 42));
      final int _cursorIndexOfMinTime = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 169));
      final int _cursorIndexOfMaxTime = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 143));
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

  @Override
  public List<Message2> findByTag(String tag) {
    o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 237);
    final String _sql = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 60);
    final o00OO00O_2 _statement = o00OO00O_2.o0O00(_sql, 1);
    int _argIndex = 1;
    if (tag == null) {
      _statement.oo0ooO0(_argIndex);
    } else {
      _statement.o0000oOo(_argIndex, tag);
    }
    this.database.o00o0oO();
    final Cursor _cursor = o0O00o00.ooOo00oo.o0o0O00.o00o0oO.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 237));
      final int _cursorIndexOfTitle = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 186));
      final int _cursorIndexOfContent = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 160));
      final int _cursorIndexOfName = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 228));
      final int _cursorIndexOfType = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 233));
      final int _cursorIndexOfSessionId = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 88));
      final int _cursorIndexOfReadState = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 226));
      final int _cursorIndexOfTime = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 197));
      final int _cursorIndexOfNotifyState = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 101));
      final int _cursorIndexOfMinTime = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 148));
      final int _cursorIndexOfMaxTime = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 103));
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

  @Override
  public List<Message2> findRange(String sessionId, int startId, int endId) {
    o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 2);
    final String _sql = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 52);
    final o00OO00O_2 _statement = o00OO00O_2.o0O00(_sql, 3);
    int _argIndex = 1;
    _statement.OO00O0O(_argIndex, startId);
    _argIndex = 2;
    if (sessionId == null) {
      _statement.oo0ooO0(_argIndex);
    } else {
      _statement.o0000oOo(_argIndex, sessionId);
    }
    _argIndex = 3;
    _statement.OO00O0O(_argIndex, endId);
    this.database.o00o0oO();
    final Cursor _cursor = o0O00o00.ooOo00oo.o0o0O00.o00o0oO.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 57));
      final int _cursorIndexOfTitle = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 83));
      final int _cursorIndexOfContent = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 160));
      final int _cursorIndexOfName = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 35));
      final int _cursorIndexOfType = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 56));
      final int _cursorIndexOfSessionId = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 205));
      final int _cursorIndexOfReadState = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 154));
      final int _cursorIndexOfTime = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 203));
      final int _cursorIndexOfNotifyState = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 58));
      final int _cursorIndexOfMinTime = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 204));
      final int _cursorIndexOfMaxTime = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 217));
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

  @Override
  public List<Message2> findByName(String sessionId) {
    oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 211);
    final String _sql = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 187);
    final o00OO00O_2 _statement = o00OO00O_2.o0O00(_sql, 1);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.oo0ooO0(_argIndex);
    } else {
      _statement.o0000oOo(_argIndex, sessionId);
    }
    this.database.o00o0oO();
    final Cursor _cursor = o0O00o00.ooOo00oo.o0o0O00.o00o0oO.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 182));
      final int _cursorIndexOfTitle = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 118));
      final int _cursorIndexOfContent = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 125));
      final int _cursorIndexOfName = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 26));
      final int _cursorIndexOfType = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 137));
      final int _cursorIndexOfSessionId = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 15));
      final int _cursorIndexOfReadState = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 49));
      final int _cursorIndexOfTime = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 230));
      final int _cursorIndexOfNotifyState = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 120));
      final int _cursorIndexOfMinTime = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 70));
      final int _cursorIndexOfMaxTime = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 190));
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

  @Override
  public Message2 getCurrent() {
    oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 23);
    final String _sql = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 201);
    final o00OO00O_2 _statement = o00OO00O_2.o0O00(_sql, 0);
    this.database.o00o0oO();
    final Cursor _cursor = o0O00o00.ooOo00oo.o0o0O00.o00o0oO.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 200));
      final int _cursorIndexOfTitle = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 163));
      final int _cursorIndexOfContent = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 123));
      final int _cursorIndexOfName = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 0));
      final int _cursorIndexOfType = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 27));
      final int _cursorIndexOfSessionId = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 110));
      final int _cursorIndexOfReadState = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 175));
      final int _cursorIndexOfTime = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 245));
      final int _cursorIndexOfNotifyState = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 114));
      final int _cursorIndexOfMinTime = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(new byte[]{}, 123));
      final int _cursorIndexOfMaxTime = o0O00o00.oO0o0o.oOOo0OO.o00oOo(_cursor, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 2));
      final Message2 _result;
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
