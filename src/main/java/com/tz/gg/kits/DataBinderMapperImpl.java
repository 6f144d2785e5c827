/*
 * Maps layout resource ids to generated data-binding classes for the xgq and q60 layouts, and
 * lists the other mappers that the binding framework should also consult. A layout id is first
 * turned into a small local index by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root
 * view's tag against an expected decoded string before it builds XgqBindingImpl or Q60BindingImpl.
 * getLayoutId goes the other way, from a tag string to a layout id, through InnerLayoutIdLookup.
 * Static initialisers fill both tables, and the methods here only read them.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.kits.layout.Q60BindingImpl;
import app.ui.binding.kits.layout.XgqBindingImpl;
import app.util.format.impl.StringFormatter;
import app.util.text.codec.impl.TextDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for a layout that this mapper does not own.
   */
  private static final int LAYOUT_XGQ = 1;

  private static final int LAYOUT_Q60 = 2;

  /**
   * Keyed by R.layout id and valued by LAYOUT_XGQ or LAYOUT_Q60, sized for the two entries put
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xgq, LAYOUT_XGQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.q60, LAYOUT_Q60);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from elsewhere yields 0, so the guard fails and the method returns null, which
    // is how this mapper declines a layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless view cannot be checked against the expected variant, so it throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 6));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_XGQ: {
          // The tag must equal the decoded string exactly, and any other tag is passed into the
          // exception message built below.
          if (TextDecoder.decode(new byte[]{}, 241).equals(tag)) {
            return new XgqBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.formatMismatch(new byte[]{}, 113, new StringBuilder(), tag));
        }
        case  LAYOUT_Q60: {
          if (TextDecoder.decode(new byte[]{}, 159).equals(tag)) {
            return new Q60BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.formatError(new byte[]{}, 56, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.keyToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding one new instance of each dependent mapper, seven in all,
    // which matches the initial capacity.
    List<DataBinderMapper> adMappers = new ArrayList<DataBinderMapper>(7);
    adMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    adMappers.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    adMappers.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    adMappers.add(new com.vellafen.admodule.DataBinderMapperImpl());
    adMappers.add(new com.vellafen.api.DataBinderMapperImpl());
    adMappers.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    adMappers.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return adMappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null or empty array returns null before views[0] would be read.
      if(views == null || views.length == 0) {
        return null;
      }
      // Only the tag presence is checked here, and no binding is built from the array in this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 6));
      }

    }
    return null;
  }

  /**
   * Tag-to-layout table kept in a nested class, so Java initialises it only when getLayoutId first
   * reads keyToLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> keyToLayoutId = new HashMap<String, Integer>(2);

    static {
      keyToLayoutId.put(TextDecoder.decode(new byte[]{}, 205), R.layout.xgq);
      keyToLayoutId.put(TextDecoder.decode(new byte[]{}, 239), R.layout.q60);
    }
  }
}
