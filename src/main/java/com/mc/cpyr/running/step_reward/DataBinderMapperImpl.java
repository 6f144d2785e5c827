/*
 * Resolves data-binding objects for six layouts of this module. The static
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into an index from 1 to 6. getDataBinder
 * switches on that index and builds the matching binding class once the root view's tag equals an
 * expected string, throwing when the tag is missing or differs. getLayoutId goes from a layout
 * name to a resource id through LayoutNameLookup, and collectDependencies returns mapper instances
 * of other modules for the data binding library to consult as well.
 */
package com.mc.cpyr.running.step_reward;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.text.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.feature.running.evtatra.ui.databinding.PageViewBinding;
import app.feature.running.evtatra.ui.databinding.AdLog;
import app.feature.running.evtatra.ui.databinding.SearchAdapter;
import app.feature.running.evtatra.ui.databinding.Subscribe;
import app.feature.running.evtatra.ui.databinding.PanelViewBinding;

import app.util.codec.bytes.ByteStringDecoder;
import app.util.text.format.StringFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal indices used by getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is kept to
    // mean "not a layout of this module".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kmd, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h0v, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp9, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zco, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_d, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ue_, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.cp9 gives 3, so case 3 builds AdLog; an id from another module gives
    // 0, skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a binding class, so this fails at once with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 154));
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case compares the tag with one fixed string; any other tag throws
          // IllegalArgumentException with a message built from that tag rather than falling
          // through to null.
          if (ByteStringDecoder.decode(new byte[]{}, 255).equals(tag)) {
            return new SearchAdapter(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.formatMessage(new byte[]{}, 49, new StringBuilder(), tag));
        }
        case  2: {
          if (StringDecoder.decode(new byte[]{}, 36).equals(tag)) {
            return new app.feature.running.evtatra.ui.databinding.ItemViewBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.formatMessage(new byte[]{}, 64, new StringBuilder(), tag));
        }
        case  3: {
          if (ByteStringDecoder.decode(new byte[]{}, 147).equals(tag)) {
            return new AdLog(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.composeMessage(new byte[]{}, 107, new StringBuilder(), tag));
        }
        case  4: {
          if (ByteStringDecoder.decode(new byte[]{}, 49).equals(tag)) {
            return new PageViewBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.composeMessage(new byte[]{}, 141, new StringBuilder(), tag));
        }
        case  5: {
          if (StringDecoder.decode(new byte[]{}, 122).equals(tag)) {
            return new PanelViewBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.formatMessage(new byte[]{}, 113, new StringBuilder(), tag));
        }
        case  6: {
          if (StringDecoder.decode(new byte[]{}, 127).equals(tag)) {
            return new Subscribe(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.formatMessage(new byte[]{}, 239, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only when the layout id belongs to this module.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 12));
      }
    }
    return null;
  }

  public static class LayoutNameLookup {
    /**
     * Keys are layout name strings and values are the same six resource ids that
     * INTERNAL_LAYOUT_ID_LOOKUP uses, so getLayoutId can turn a name into an id that getDataBinder
     * accepts.
     */
    public static final HashMap<String, Integer> layoutNames = new HashMap<>(6);
    static {
      layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 113), R.layout.kmd);
      layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 5), R.layout.h0v);
      layoutNames.put(StringDecoder.decode(new byte[]{}, 229), R.layout.cp9);
      layoutNames.put(StringDecoder.decode(new byte[]{}, 144), R.layout.zco);
      layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 100), R.layout.v_d);
      layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 199), R.layout.ue_);
    }
  }

  @Override
  public int getLayoutId(String lay) {
    Integer layoutId;
    // A null name and an unknown name both give 0, the same not-found value the SparseIntArray
    // lookup produces, so callers handle one case.
    return null == lay ? 0 : ((layoutId = LayoutNameLookup.layoutNames.get(lay)) != null ? layoutId : 0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 matches the eighteen mappers added below, so the list never grows while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<>(18);
    // Each entry is a fresh instance of another module's mapper, and the caller receives them in
    // the order they are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.sign.DataBinderMapperImpl());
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

}
