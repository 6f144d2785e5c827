/*
 * Resolves data-binding classes for the one layout this module registers by moving between layout
 * resource ids, a module-local code and the root view's tag. The static layoutIds table turns a
 * resource id into the local code that getDataBinder switches on. LayoutNames.idsByName does the
 * reverse lookup, from tag to resource id, for getLayoutId. collectDependencies returns mappers
 * for sixteen other modules so that their layouts resolve alongside this one.
 */
package com.mc.cpyr.module_phrase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.text.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import shared.ui.databinding.phrase.binding.PhraseBinding;
import shared.util.format.strings.StringFormatter;
import shared.util.text.bytes.ByteStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_PHRASE = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // Filled in a static block, so the table is complete before any lookup; an unregistered
    // resource id reads back as 0.
    layoutIds.put(cn.dwkandroidrwd.hypctsoptic.R.layout.ji3, LAYOUT_PHRASE);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null here and is reported as 0, the same result as a null tag.
    Integer tmpVal = LayoutNames.idsByName.get(tag);
    return (tmpVal == null) ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so the > 0 test sends every layout this
    // module does not own straight to the final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 32));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PHRASE: {
          // The tag must match exactly. For example, resource id ji3 maps to code 1 and reaches
          // this case, and only a matching tag builds PhraseBinding; any other tag is appended to
          // the exception message below.
          if(StringDecoder.decode(new byte[]{}, 18).equals(tag)) {
            return new PhraseBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.decodeAppend(new byte[]{}, 88, new StringBuilder(), ((Object)tag)));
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    // With at least one view and a registered layout, a null tag on the first view throws; every
    // path that does not throw returns null.
    if(view.length > 0 && layoutIds.get(layoutId) > 0) {
      if( view[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 244));
      }
    }
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutNames {
    /**
     * Sized for its single entry, it is keyed by tag string and holds the same resource id that
     * layoutIds uses as its key.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(1);

    static {
      idsByName.put(StringDecoder.decode(new byte[]{}, 245), cn.dwkandroidrwd.hypctsoptic.R.layout.ji3);
    }
  }
}
