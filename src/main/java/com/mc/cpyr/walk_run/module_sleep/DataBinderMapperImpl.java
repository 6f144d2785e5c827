/*
 * Resolves data binding classes for the sleep module's four layouts, n71, bip, kxy and ft. The
 * static layoutIndices table turns a layout resource id into a local index from 1 to 4.
 * getDataBinder then compares the root view's tag with the one string accepted for that index and
 * builds the matching binding class. getLayoutId works in the other direction, from a tag string
 * to a resource id, through InnerLayoutIdLookup. collectDependencies supplies sixteen further
 * mappers from other modules and libraries.
 */
package com.mc.cpyr.walk_run.module_sleep;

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
import app.walkrun.module.databinding.sleep.layout.ItemListBinding;
import app.walkrun.module.databinding.sleep.layout.SleepContentBinding;
import app.walkrun.module.databinding.sleep.layout.SleepPageBinding;
import app.walkrun.module.databinding.sleep.layout.SleepPanelBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for an id it does not hold, so 0 is
   * free to mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_N71 = 1;

  private static final int LAYOUT_BIP = 2;

  private static final int LAYOUT_KXY = 3;

  private static final int LAYOUT_FT = 4;

  // Maps layout resource ids to this module's binding indices.
  public static final SparseIntArray layoutIndices = new SparseIntArray(4);

  static {
    layoutIndices.put(R.layout.n71, LAYOUT_N71);
    layoutIndices.put(R.layout.bip, LAYOUT_BIP);
    layoutIndices.put(R.layout.kxy, LAYOUT_KXY);
    layoutIndices.put(R.layout.ft, LAYOUT_FT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.bip yields 2 and reaches the LAYOUT_BIP case. An id that belongs to
    // another module yields 0, skips the whole block and returns null.
    int localizedLayoutId = layoutIndices.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The switch below decides by the tag, so an untagged root view of a known layout fails with
      // a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 43));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_N71: {
          // Each case accepts exactly one tag string. Any other tag raises
          // IllegalArgumentException with a message built from that tag.
          if (EncodedStrings.decode(new byte[]{}, 149).equals(tag)) {
            return new SleepPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.format(new byte[]{}, 205, new StringBuilder(), tag));
        }
        case  LAYOUT_BIP: {
          if (StringDecoder.decode(new byte[]{}, 65).equals(tag)) {
            return new ItemListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.compose(new byte[]{}, 189, new StringBuilder(), tag));
        }
        case  LAYOUT_KXY: {
          if (EncodedStrings.decode(new byte[]{}, 47).equals(tag)) {
            return new SleepContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.format(new byte[]{}, 4, new StringBuilder(), tag));
        }
        case  LAYOUT_FT: {
          if (StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
            return new SleepPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.format(new byte[]{}, 207, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below from going
    // out of bounds.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndices.get(layoutId);
    // This overload builds no binding. It throws only when the first view of a known layout has no
    // tag, and every other path returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(EncodedStrings.decode(new byte[]{}, 244));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unmatched tag both give 0, the same value layoutIndices gives for an
    // unknown id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sixteen mappers are added, which matches the initial capacity. Each call creates new
    // instances in this fixed order.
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
     * Filled once in the static block below with one entry for each of the four layout resource
     * ids, so it runs the opposite way to layoutIndices.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 29), R.layout.n71);
      sKeys.put(StringDecoder.decode(new byte[]{}, 188), R.layout.bip);
      sKeys.put(StringDecoder.decode(new byte[]{}, 142), R.layout.kxy);
      sKeys.put(StringDecoder.decode(new byte[]{}, 186), R.layout.ft);
    }
  }
}
