/*
 * Maps layout resource ids and layout tag strings to generated binding classes for the data
 * binding library, covering the single layout zkm. The layoutIds table turns a resource id into a
 * small index that getDataBinder switches on. The view's tag must then equal an expected decoded
 * string before a ZkmBinding is built. getLayoutId answers the reverse question through the tag
 * lookup table, and collectDependencies lists the mappers of other modules that are used alongside
 * this one.
 */
package com.tz.dln.h5play;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import o0O00o00.text.StringDecoder;

import app.ui.web.page.binding.ZkmBinding;
import app.util.codec.strings.ByteStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout resource id -> internal binding index
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // Index 1 is the case label getDataBinder switches on, and it must stay above zero because
    // SparseIntArray.get returns 0 for a missing key.
    layoutIds.put(cn.dwkandroidrwd.hypctsoptic.R.layout.zkm, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id yields 0 here, so control skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to its expected layout, so it fails with a
      // RuntimeException rather than returning null.
      if(tag == null) {
        String s = StringDecoder.decode(new byte[]{}, 191);
        throw new RuntimeException(s);
      }
      switch(localizedLayoutId) {
        case  1: {
          if (StringDecoder.decode(new byte[]{}, 130).equals(tag)) {
            return new ZkmBinding(component, view);
          }
          // A tag that is present but differs from the expected string is rejected, and the tag
          // itself is appended to the exception message.
          throw new IllegalArgumentException(app.util.format.FlagDecoder.StringFormatter.buildWithTag(new byte[]{}, 168, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        String s = StringDecoder.decode(new byte[]{}, 36);
        throw new RuntimeException(s);
      }
    }
    // After the tag check, this array form returns null for every layout, whether or not it is
    // registered, so it never builds a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from sKeys also gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, which include the
    // com.tz.gg.appproxy mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Layout tag -> layout resource id
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The single key is decoded by ByteStringDecoder.Keyed once, when the nested class is first
      // loaded.
      sKeys.put(ByteStringDecoder.Keyed.decode(new byte[]{}, 48), cn.dwkandroidrwd.hypctsoptic.R.layout.zkm);
    }
  }
}
