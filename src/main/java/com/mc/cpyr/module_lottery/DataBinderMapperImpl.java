/*
 * Binds three lottery layouts to their binding classes for the data binding library. A layout
 * resource id is translated through layoutTypes into a local code from 1 to 3. getDataBinder then
 * switches on that code, checks that the view's tag equals the key expected for that layout, and
 * builds the matching binding. A wrong or missing tag throws instead. getLayoutId runs the reverse
 * lookup from a tag key to a resource id through LayoutIdMap. collectDependencies lists sixteen
 * further mappers whose layouts are resolved elsewhere.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shared.strings.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.feature.lottery.ui.databinding.ActTimelineImpl;
import app.feature.lottery.ui.databinding.FragTinLottery;
import app.feature.lottery.ui.databinding.ItemWatchAdImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for unknown ids, and only codes above 0
   * count as layouts handled here.
   */
  private static final int LAYOUT_ACTTIMELINE=1;

  private static final int LAYOUT_FRAGTINLOTTERY=2;

  private static final int LAYOUT_ITEMWATCHAD=3;

  public static final SparseIntArray layoutTypes=new SparseIntArray(3);

  static {
      // Each resource id maps to the code that the switch in getDataBinder dispatches on.
      layoutTypes.put(R.layout.act_timeline, LAYOUT_ACTTIMELINE);
      layoutTypes.put(R.layout.frag_tin_lottery, LAYOUT_FRAGTINLOTTERY);
      layoutTypes.put(R.layout.item_watch_ad, LAYOUT_ITEMWATCHAD);
  }
 // Layout tag keys mapped to layout resource ids.
 public static class LayoutIdMap{
   /**
    * The static block of this nested class runs on the first read of layoutIds, which in this code
    * is the first getLayoutId call, not the loading of the outer mapper.
    */
   public static final HashMap<String, Integer> layoutIds=new HashMap<String, Integer>(3);
   static {
     layoutIds.put(StringDecoder.decode(new byte[]{}, 177),R.layout.act_timeline);
      layoutIds.put(app.util.codec.bytes.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 151),R.layout.frag_tin_lottery);
      layoutIds.put(app.util.codec.bytes.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 50),R.layout.item_watch_ad);
   }
 }
  @Override
public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 matches the mappers added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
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
  @Override
public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.frag_tin_lottery yields 2 and goes to the LAYOUT_FRAGTINLOTTERY case,
    // while an id not in the table yields 0 and the method returns null.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so every case below can compare against a
      // non-null tag.
      if(tag == null) {
        throw new RuntimeException(app.util.codec.bytes.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 125));
      }
      // The view's tag must match the expected layout key before binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTTIMELINE: {
          // equals is invoked on the expected key, so a tag of another type compares unequal
          // rather than throwing.
          if(app.util.codec.bytes.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 104).equals(tag)) {
            return new ActTimelineImpl(component, view);
          }
          // A known layout carrying the wrong tag never reaches a binding constructor and fails
          // here, with a message built from the tag.
          throw new IllegalArgumentException(app.util.format.FlagDecoder.StringFormatter.format(new byte[]{}, 62, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGTINLOTTERY: {
          if(app.util.codec.bytes.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 168).equals(tag)) {
            return new FragTinLottery(component, view);
          }
          throw new IllegalArgumentException(app.util.format.FlagDecoder.StringFormatter.formatAlt(new byte[]{}, 48, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMWATCHAD: {
          if(app.util.codec.bytes.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 68).equals(tag)) {
            return new ItemWatchAdImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.format.FlagDecoder.StringFormatter.formatAlt(new byte[]{}, 6, new StringBuilder(), tag));
        }
      }
    }
    // Reached when layoutTypes holds no positive code for the id.
    return null;
  }
  @Override
public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTypes.get(layoutId);
    // The array form has no switch, so even one of the three layouts, once its first view is
    // tagged, falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.codec.bytes.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 96));
      }
    }
    return null;
  }
  @Override
public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer mapped = LayoutIdMap.layoutIds.get(tag);
    // A key loaded in LayoutIdMap returns its layout id, for example the first key gives
    // R.layout.act_timeline, and unknown tags give 0.
    return mapped == null ? 0 : mapped;
  }
}
