package com.mc.cpyr.rgp.model.source.local.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.page.dao.ApiMarker;
import app.page.dao.PageDao_Impl;
import app.page.dao.SessionApi;
import app.page.dao.SessionContract;
import app.util.text.codec.internal.StringCodec;
import o0O00o00.oO0o0o.oOOo0OO;
import o0O00o00.ooOo00oo.o0O00Ooo_2;
import o0O00o00.ooOo00oo.o0O00o00_2;
import o0O00o00.ooOo00oo.o0o0O00.OOOO00;
import o0O00o00.ooOo00oo.ooOoooOO;

public final class AppDataBase_Impl extends AppDataBase {
  public static final int VERSION = 0;

  public volatile SessionApi _pageDao;

  @Override
  public o0O00o00.oo0OO00o.oOoOoO0o.oOoo00Oo OOOO00(ooOoooOO config) {
    final o0O00Ooo_2 _openCallback = new o0O00Ooo_2(config, new o0O00Ooo_2.oOoOoO0o(2) {
      @Override
      public void o000OO(o0O00o00.oo0OO00o.oOoOoO0o.o00o0oO _db) {
        o0O00o00.ooOo00oo.o0o0O00.o00o0oO.oOoOoO0o(_db);
      }

      @Override
      public void OOOO00(o0O00o00.oo0OO00o.oOoOoO0o.o00o0oO _db) {
        RoomDatabase database = AppDataBase_Impl.this;
        int version = AppDataBase_Impl.VERSION;
        database.oOoOoO0o_4 = _db;
        AppDataBase_Impl.this.o0000oOo(_db);
        if (AppDataBase_Impl.this.O000OOO0 != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.O000OOO0.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.O000OOO0.get(_i).oOoOoO0o(_db);
          }
        }
      }

      @Override
      public void oOoo00Oo(o0O00o00.oo0OO00o.oOoOoO0o.o00o0oO _db) {
        int version = AppDataBase_Impl.VERSION;
        if (AppDataBase_Impl.this.O000OOO0 != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.O000OOO0.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDataBase_Impl.this.O000OOO0.get(_i));
          }
        }
      }

      @Override
      public void o00o0oO(o0O00o00.oo0OO00o.oOoOoO0o.o00o0oO _db) {
        _db.O000OOO0(oOOo0OO.ooO0Oo(new byte[]{}, 190));
        _db.O000OOO0(StringCodec.decode(new byte[]{}, 31));
        _db.O000OOO0(oOOo0OO.ooO0Oo(new byte[]{}, 36));
        int version = AppDataBase_Impl.VERSION;
        if (AppDataBase_Impl.this.O000OOO0 != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.O000OOO0.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDataBase_Impl.this.O000OOO0.get(_i));
          }
        }
      }

      @Override
      public o0O00Ooo_2.o00o0oO o0O00(o0O00o00.oo0OO00o.oOoOoO0o.o00o0oO _db) {
        final HashMap<String, OOOO00.oOoOoO0o> _columnsPage = new HashMap<String, OOOO00.oOoOoO0o>(11);
        _columnsPage.put(StringCodec.decode(new byte[]{}, 239), new OOOO00.oOoOoO0o(StringCodec.decode(new byte[]{}, 67), oOOo0OO.ooO0Oo(new byte[]{}, 112), true, 1, null, 1));
        _columnsPage.put(oOOo0OO.ooO0Oo(new byte[]{}, 86), new OOOO00.oOoOoO0o(StringCodec.decode(new byte[]{}, 193), oOOo0OO.ooO0Oo(new byte[]{}, 47), true, 0, null, 1));
        _columnsPage.put(StringCodec.decode(new byte[]{}, 170), new OOOO00.oOoOoO0o(StringCodec.decode(new byte[]{}, 188), oOOo0OO.ooO0Oo(new byte[]{}, 8), true, 0, null, 1));
        _columnsPage.put(oOOo0OO.ooO0Oo(new byte[]{}, 90), new OOOO00.oOoOoO0o(oOOo0OO.ooO0Oo(new byte[]{}, 3), oOOo0OO.ooO0Oo(new byte[]{}, 32), true, 0, null, 1));
        _columnsPage.put(oOOo0OO.ooO0Oo(new byte[]{}, 78), new OOOO00.oOoOoO0o(StringCodec.decode(new byte[]{}, 229), oOOo0OO.ooO0Oo(new byte[]{}, 38), true, 0, null, 1));
        _columnsPage.put(StringCodec.decode(new byte[]{}, 94), new OOOO00.oOoOoO0o(StringCodec.decode(new byte[]{}, 97), StringCodec.decode(new byte[]{}, 115), true, 0, null, 1));
        _columnsPage.put(StringCodec.decode(new byte[]{}, 127), new OOOO00.oOoOoO0o(oOOo0OO.ooO0Oo(new byte[]{}, 127), StringCodec.decode(new byte[]{}, 118), true, 0, null, 1));
        _columnsPage.put(oOOo0OO.ooO0Oo(new byte[]{}, 176), new OOOO00.oOoOoO0o(oOOo0OO.ooO0Oo(new byte[]{}, 92), oOOo0OO.ooO0Oo(new byte[]{}, 178), true, 0, null, 1));
        _columnsPage.put(StringCodec.decode(new byte[]{}, 73), new OOOO00.oOoOoO0o(oOOo0OO.ooO0Oo(new byte[]{}, 116), oOOo0OO.ooO0Oo(new byte[]{}, 219), true, 0, null, 1));
        _columnsPage.put(StringCodec.decode(new byte[]{}, 210), new OOOO00.oOoOoO0o(StringCodec.decode(new byte[]{}, 193), oOOo0OO.ooO0Oo(new byte[]{}, 97), true, 0, null, 1));
        _columnsPage.put(StringCodec.decode(new byte[]{}, 94), new OOOO00.oOoOoO0o(oOOo0OO.ooO0Oo(new byte[]{}, 75), oOOo0OO.ooO0Oo(new byte[]{}, 180), true, 0, null, 1));
        final HashSet<OOOO00.o00o0oO> _foreignKeysPage = new HashSet<OOOO00.o00o0oO>(0);
        final HashSet<OOOO00.OOOO00_2> _indicesPage = new HashSet<OOOO00.OOOO00_2>(0);
        final OOOO00 _infoPage = new OOOO00(StringCodec.decode(new byte[]{}, 171), _columnsPage, _foreignKeysPage, _indicesPage);
        final OOOO00 _existingPage = OOOO00.oOoOoO0o(_db, oOOo0OO.ooO0Oo(new byte[]{}, 155));
        if (!_infoPage.equals(_existingPage)) {
          return new o0O00Ooo_2.o00o0oO(false, oOOo0OO.ooO0Oo(new byte[]{}, 87) + _infoPage + oOOo0OO.ooO0Oo(new byte[]{}, 191) + _existingPage);
        }
        final HashMap<String, OOOO00.oOoOoO0o> _columnsRecentPage = new HashMap<String, OOOO00.oOoOoO0o>(6);
        _columnsRecentPage.put(oOOo0OO.ooO0Oo(new byte[]{}, 197), new OOOO00.oOoOoO0o(StringCodec.decode(new byte[]{}, 247), StringCodec.decode(new byte[]{}, 147), true, 1, null, 1));
        _columnsRecentPage.put(oOOo0OO.ooO0Oo(new byte[]{}, 249), new OOOO00.oOoOoO0o(StringCodec.decode(new byte[]{}, 98), oOOo0OO.ooO0Oo(new byte[]{}, 247), false, 0, null, 1));
        _columnsRecentPage.put(oOOo0OO.ooO0Oo(new byte[]{}, 103), new OOOO00.oOoOoO0o(oOOo0OO.ooO0Oo(new byte[]{}, 69), oOOo0OO.ooO0Oo(new byte[]{}, 136), false, 0, null, 1));
        _columnsRecentPage.put(StringCodec.decode(new byte[]{}, 94), new OOOO00.oOoOoO0o(oOOo0OO.ooO0Oo(new byte[]{}, 92), oOOo0OO.ooO0Oo(new byte[]{}, 237), false, 0, null, 1));
        _columnsRecentPage.put(oOOo0OO.ooO0Oo(new byte[]{}, 68), new OOOO00.oOoOoO0o(StringCodec.decode(new byte[]{}, 249), oOOo0OO.ooO0Oo(new byte[]{}, 151), true, 0, null, 1));
        _columnsRecentPage.put(oOOo0OO.ooO0Oo(new byte[]{}, 202), new OOOO00.oOoOoO0o(StringCodec.decode(new byte[]{}, 186), StringCodec.decode(new byte[]{}, 194), true, 0, null, 1));
        final HashSet<OOOO00.o00o0oO> _foreignKeysRecentPage = new HashSet<OOOO00.o00o0oO>(0);
        final HashSet<OOOO00.OOOO00_2> _indicesRecentPage = new HashSet<OOOO00.OOOO00_2>(0);
        final OOOO00 _infoRecentPage = new OOOO00(oOOo0OO.ooO0Oo(new byte[]{}, 144), _columnsRecentPage, _foreignKeysRecentPage, _indicesRecentPage);
        final OOOO00 _existingRecentPage = OOOO00.oOoOoO0o(_db, StringCodec.decode(new byte[]{}, 31));
        if (!_infoRecentPage.equals(_existingRecentPage)) {
          return new o0O00Ooo_2.o00o0oO(false, oOOo0OO.ooO0Oo(new byte[]{}, 245) + _infoRecentPage + StringCodec.decode(new byte[]{}, 57) + _existingRecentPage);
        }
        final HashMap<String, OOOO00.oOoOoO0o> _columnsTypePage = new HashMap<String, OOOO00.oOoOoO0o>(4);
        _columnsTypePage.put(StringCodec.decode(new byte[]{}, 15), new OOOO00.oOoOoO0o(oOOo0OO.ooO0Oo(new byte[]{}, 122), StringCodec.decode(new byte[]{}, 68), true, 1, null, 1));
        _columnsTypePage.put(StringCodec.decode(new byte[]{}, 47), new OOOO00.oOoOoO0o(oOOo0OO.ooO0Oo(new byte[]{}, 133), StringCodec.decode(new byte[]{}, 127), true, 0, null, 1));
        _columnsTypePage.put(oOOo0OO.ooO0Oo(new byte[]{}, 146), new OOOO00.oOoOoO0o(StringCodec.decode(new byte[]{}, 112), oOOo0OO.ooO0Oo(new byte[]{}, 211), true, 0, null, 1));
        _columnsTypePage.put(StringCodec.decode(new byte[]{}, 124), new OOOO00.oOoOoO0o(oOOo0OO.ooO0Oo(new byte[]{}, 170), StringCodec.decode(new byte[]{}, 135), true, 0, null, 1));
        final HashSet<OOOO00.o00o0oO> _foreignKeysTypePage = new HashSet<OOOO00.o00o0oO>(0);
        final HashSet<OOOO00.OOOO00_2> _indicesTypePage = new HashSet<OOOO00.OOOO00_2>(0);
        final OOOO00 _infoTypePage = new OOOO00(StringCodec.decode(new byte[]{}, 3), _columnsTypePage, _foreignKeysTypePage, _indicesTypePage);
        final OOOO00 _existingTypePage = OOOO00.oOoOoO0o(_db, oOOo0OO.ooO0Oo(new byte[]{}, 171));
        if (!_infoTypePage.equals(_existingTypePage)) {
          return new o0O00Ooo_2.o00o0oO(false, StringCodec.decode(new byte[]{}, 72) + _infoTypePage + StringCodec.decode(new byte[]{}, 81) + _existingTypePage);
        }
        return new o0O00Ooo_2.o00o0oO(true, null);
      }

      @Override
      public void oOoOoO0o(o0O00o00.oo0OO00o.oOoOoO0o.o00o0oO _db) {
        _db.O000OOO0(StringCodec.decode(new byte[]{}, 183));
        _db.O000OOO0(StringCodec.decode(new byte[]{}, 34));
        _db.O000OOO0(oOOo0OO.ooO0Oo(new byte[]{}, 170));
        _db.O000OOO0(oOOo0OO.ooO0Oo(new byte[]{}, 231));
        _db.O000OOO0(StringCodec.decode(new byte[]{}, 252));
      }

      @Override
      public void oo0000o0(o0O00o00.oo0OO00o.oOoOoO0o.o00o0oO _db) {
      }
    }, oOOo0OO.ooO0Oo(new byte[]{}, 49), StringCodec.decode(new byte[]{}, 4));
    final Context context = config.o00o0oO;
    final String name = config.oOoo00Oo;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final o0O00o00.oo0OO00o.oOoOoO0o.oOoo00Oo.o00o0oO _sqliteConfig = new o0O00o00.oo0OO00o.oOoOoO0o.oOoo00Oo.o00o0oO(context, name, _openCallback, false);
    return config.oOoOoO0o.oOoOoO0o(_sqliteConfig);
  }

  @Override
  public o0O00o00_2 oOoo00Oo() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new o0O00o00_2(this, _shadowTablesMap, _viewTables, oOOo0OO.ooO0Oo(new byte[]{}, 42), oOOo0OO.ooO0Oo(new byte[]{}, 31), oOOo0OO.ooO0Oo(new byte[]{}, 10));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> oo0000o0() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SessionApi.class, Collections.emptyList());
    _typeConvertersMap.put(SessionContract.class, Collections.emptyList());
    _typeConvertersMap.put(ApiMarker.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public SessionApi getDao() {
    if (_pageDao != null) {
      return _pageDao;
    } else {
      synchronized(this) {
        if(_pageDao == null) {
          _pageDao = new PageDao_Impl(this);
        }
        return _pageDao;
      }
    }
  }
}
