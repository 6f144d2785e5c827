/*
 * Maps three Android layout resources to their generated data-binding classes for the data-binding
 * framework. A static SparseIntArray turns each R.layout id into a small internal constant.
 * getDataBinder switches on that constant and builds the matching binding only when the root
 * view's tag equals the expected string; otherwise it throws. getLayoutId goes the other way, from
 * tag string to layout id, through LayoutIdLookup. collectDependencies supplies mappers from other
 * modules for layouts not handled here.
 */
package com.mc.cpyr.rgp.model;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import lib.text.TextDecoder;

import app.main.module.feature.ui.databinding.Dn1LayoutBinding;
import app.main.module.feature.ui.databinding.M77LayoutBinding;
import app.main.module.feature.ui.databinding.TqyLayoutBinding;
import app.util.decoding.core.impl.StringDecoder;
import app.util.formatting.core.impl.StringFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean "not a layout of this mapper".
   */
  private static final int LAYOUT_TQY = 1;

  private static final int LAYOUT_DN1 = 2;

  private static final int LAYOUT_M77 = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tqy, LAYOUT_TQY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dn1, LAYOUT_DN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m77, LAYOUT_M77);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, a layoutId outside the lookup gives 0, the check below fails, and null is
    // returned so the framework can try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a binding, so this is treated as an error
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 77));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TQY: {
          // The expected string is the receiver of equals, so the Object tag is compared directly
          // without a cast. A non-matching tag falls through to the exception below, whose message
          // is built from the builder and the actual tag.
          if(StringDecoder.decode(new byte[]{}, 81).equals(tag)) {
            return new TqyLayoutBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringFormatter.format(new byte[]{}, 194, builder, tag));
        }
        case  LAYOUT_DN1: {
          if(StringDecoder.decode(new byte[]{}, 66).equals(tag)) {
            return new Dn1LayoutBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringFormatter.format(new byte[]{}, 85, builder, tag));
        }
        case  LAYOUT_M77: {
          if(TextDecoder.decode(new byte[]{}, 179).equals(tag)) {
            return new M77LayoutBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringFormatter.formatTag(new byte[]{}, 97, builder, tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so it cannot fail on index 0.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even with a tag present, no multi-root binding is
      // built here, and the method returns null for all three layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 6));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // An unknown tag also gives 0, the same "not found" value that getDataBinder's lookup uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 19 equals the number of mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.norvarex.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIdLookup {
    /**
     * Keys are the tag strings and values are the same R.layout ids used as keys in
     * INTERNAL_LAYOUT_ID_LOOKUP, so the two tables must be changed together.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);

    static {
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 172), R.layout.tqy);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 7), R.layout.dn1);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 55), R.layout.m77);
    }
  }
}
