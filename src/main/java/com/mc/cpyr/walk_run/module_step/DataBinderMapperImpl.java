/*
 * Maps the step module's two layouts, gxh and z8g, to their data binding classes. A resource id
 * first becomes local index 1 or 2 through layoutIndices. The root view's tag must then equal the
 * single accepted string for that index before StepPageBinding or ItemBinding is created.
 * Tag-to-id lookups go through InnerLayoutIdLookup, and collectDependencies returns the mappers of
 * other modules and libraries.
 */
package com.mc.cpyr.walk_run.module_step;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.text.EncodedStrings;

import app.util.format.message.StringFormatter;
import app.util.text.codec.core.StringDecoder;
import app.walkrun.module.databinding.step.layout.ItemBinding;
import app.walkrun.module.databinding.step.layout.StepPageBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering begins at 1 because SparseIntArray.get returns 0 for a missing key, which the
   * getDataBinder methods treat as not this module's layout.
   */
  private static final int LAYOUT_GXH = 1;

  private static final int LAYOUT_Z8G = 2;

  // Maps layout resource ids to this module's binding indices.
  public static final SparseIntArray layoutIndices = new SparseIntArray(2);

  static {
    layoutIndices.put(R.layout.gxh, LAYOUT_GXH);
    layoutIndices.put(R.layout.z8g, LAYOUT_Z8G);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.z8g gives 2 and selects the LAYOUT_Z8G case. A layout id from
    // elsewhere gives 0 and ends in the null return.
    int localizedLayoutId = layoutIndices.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched by the switch, so it throws
      // here rather than returning null.
      if(tag == null) {
        throw new RuntimeException(EncodedStrings.decode(new byte[]{}, 95));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GXH: {
          // A mismatched tag is an error, not a miss: it throws IllegalArgumentException with a
          // message that includes the tag it found.
          if (EncodedStrings.decode(new byte[]{}, 160).equals(tag)) {
            return new StepPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.format(new byte[]{}, 190, new StringBuilder(), tag));
        }
        case  LAYOUT_Z8G: {
          if (EncodedStrings.decode(new byte[]{}, 159).equals(tag)) {
            return new ItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.format(new byte[]{}, 228, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The guard returns null for a null or empty array, so indexing views[0] is only reached with
    // at least one element.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndices.get(layoutId);
    // This path only checks the first view's tag for a known layout. Whether or not the tag
    // exists, no binding is built, and it returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 137));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag return 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of mappers added. A new list with new instances is
    // built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.norvarex.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Populated in the static block with the two layout resource ids. Each key is a tag string and
     * each value is the matching id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 216), R.layout.gxh);
      sKeys.put(EncodedStrings.decode(new byte[]{}, 137), R.layout.z8g);
    }
  }
}
