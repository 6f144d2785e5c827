/*
 * Resolves data-binding classes for the two layouts this module registers. layoutIds maps each
 * layout resource id to a local code, 1 or 2. getDataBinder switches on that code and checks the
 * root view's tag before it builds the matching binding. LayoutNames.idsByName maps tags back to
 * resource ids for getLayoutId. collectDependencies returns sixteen other modules' mappers so that
 * their layouts resolve alongside these. The local codes must stay distinct and above 0, because 0
 * is what SparseIntArray returns for an id it does not hold.
 */
package com.mc.cpyr.module_scratchers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.text.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import shared.ui.databinding.scratchers.binding.ScratchersBinding;
import shared.ui.databinding.scratchers.binding.ScratchersSecondBinding;
import shared.util.format.strings.StringFormatter;
import shared.util.text.bytes.ByteStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_SCRATCHERS = 1;

  private static final int LAYOUT_SCRATCHERS_SECOND = 2;

  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // z5x maps to 1 and xwa to 2; getDataBinder's switch relies on these exact codes.
    layoutIds.put(cn.dwkandroidrwd.hypctsoptic.R.layout.z5x, LAYOUT_SCRATCHERS);
    layoutIds.put(cn.dwkandroidrwd.hypctsoptic.R.layout.xwa, LAYOUT_SCRATCHERS_SECOND);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both an unknown tag and a null tag come back as 0.
    Integer tmpVal = LayoutNames.idsByName.get(tag);
    return (tmpVal == null) ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId reads as 0, which skips the whole block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag cannot be matched to either binding, so it fails here before the
        // switch.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 46));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SCRATCHERS: {
          // For example, layoutId z5x gives code 1, and only a tag equal to this decoded text
          // yields ScratchersBinding; any other tag throws with the tag appended to the message.
          if(StringDecoder.decode(new byte[]{}, 66).equals(tag)) {
            return new ScratchersBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.decodeAppend(new byte[]{}, 86, new StringBuilder(), ((Object)tag)));
        }
        case  LAYOUT_SCRATCHERS_SECOND: {
          // Code 2, from layout xwa, needs its own exact tag to build ScratchersSecondBinding,
          // otherwise it throws.
          if(StringDecoder.decode(new byte[]{}, 220).equals(tag)) {
            return new ScratchersSecondBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.decodeAppend(new byte[]{}, 184, new StringBuilder(), ((Object)tag)));
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Once the array holds at least one view, only the first view's tag is checked, and only for a
    // registered layout; every path that does not throw returns null.
    if(views.length > 0 && layoutIds.get(layoutId) > 0) {
      if( views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 251));
      }
    }
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutNames {
    /**
     * Sized for its two entries, it is keyed by tag string and holds the resource ids that
     * layoutIds uses as keys.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(2);

    static {
      // These two tags must decode to the same text that getDataBinder compares against, so that
      // getLayoutId and getDataBinder agree on each layout.
      idsByName.put(ByteStringDecoder.decode(new byte[]{}, 82), cn.dwkandroidrwd.hypctsoptic.R.layout.z5x);
      idsByName.put(StringDecoder.decode(new byte[]{}, 141), cn.dwkandroidrwd.hypctsoptic.R.layout.xwa);
    }
  }
}
