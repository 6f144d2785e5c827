/*
 * Resolves four layouts (f1_, f5_, wxh, wwz) to their generated binding classes, and names the
 * base mappers that this module depends on. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a
 * local index from 1 to 4, and a switch on that index picks the binding class. Before any binding
 * is built, the root view's tag must match a decoded string for that layout. getLayoutId performs
 * the reverse lookup from a tag string through InnerLayoutIdLookup. Each table is written once in
 * a static initialiser and afterwards only read.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.codec.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.pipe.layout.F1BindingImpl;
import app.ui.binding.pipe.layout.F5BindingImpl;
import app.ui.binding.pipe.layout.WwzBindingImpl;
import app.ui.binding.pipe.layout.WxhBindingImpl;
import app.util.format.impl.StringFormatter;
import app.util.text.codec.impl.TextDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 so that SparseIntArray's default of 0 for a missing key never collides with
   * a real entry.
   */
  private static final int LAYOUT_F1_ = 1;

  private static final int LAYOUT_F5_ = 2;

  private static final int LAYOUT_WXH = 3;

  private static final int LAYOUT_WWZ = 4;

  /**
   * Capacity 4 matches the four layouts put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f1_, LAYOUT_F1_);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f5_, LAYOUT_F5_);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wxh, LAYOUT_WXH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wwz, LAYOUT_WWZ);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.wxh gives 3 and selects the LAYOUT_WXH case, while an id this module
    // does not own gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case below compares the tag, so a missing tag is rejected once here instead of in
      // each case.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 28));
      }
      // Each case either returns its binding or throws, so only an index outside 1 to 4 could
      // reach the return null after the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_F1_: {
          // Expected tags are built by two decoders, StringDecoder and TextDecoder, which differ
          // from case to case. Any change to a tag must keep this comparison and the matching key
          // in InnerLayoutIdLookup in step.
          if (StringDecoder.decode(new byte[]{}, 224).equals(tag)) {
            return new F1BindingImpl(bindingComponent, view);
          }
          // The mismatching tag is handed to the formatter so that it appears in the exception
          // message.
          throw new IllegalArgumentException(StringFormatter.formatError(new byte[]{}, 223, new StringBuilder(), tag));
        }
        case  LAYOUT_F5_: {
          if (TextDecoder.decode(new byte[]{}, 45).equals(tag)) {
            return new F5BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.formatError(new byte[]{}, 199, new StringBuilder(), tag));
        }
        case  LAYOUT_WXH: {
          if (TextDecoder.decode(new byte[]{}, 237).equals(tag)) {
            return new WxhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.formatMismatch(new byte[]{}, 192, new StringBuilder(), tag));
        }
        case  LAYOUT_WWZ: {
          if (StringDecoder.decode(new byte[]{}, 185).equals(tag)) {
            return new WwzBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.formatError(new byte[]{}, 185, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null short-circuits to 0, the same value returned for any tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.keyToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists only the three base mappers, fewer than the kits mapper, with a new instance of each
    // on every call.
    List<DataBinderMapper> adMappers = new ArrayList<DataBinderMapper>(3);
    adMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    adMappers.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    adMappers.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return adMappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Guards views[0] against a null or empty array, and returns null without checking any tag.
      if(views == null || views.length == 0) {
        return null;
      }
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This message comes from StringDecoder, while the single-view overload uses TextDecoder
        // for the same missing-tag failure.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 237));
      }

    }
    return null;
  }

  /**
   * Reverse table in its own nested class, so it is filled on the first getLayoutId call and not
   * when the mapper class loads.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> keyToLayoutId = new HashMap<String, Integer>(4);

    static {
      // The keys are decoded at class initialisation, and they must stay distinct or a later put
      // would overwrite an earlier layout.
      keyToLayoutId.put(TextDecoder.decode(new byte[]{}, 217), R.layout.f1_);
      keyToLayoutId.put(TextDecoder.decode(new byte[]{}, 71), R.layout.f5_);
      keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 235), R.layout.wxh);
      keyToLayoutId.put(TextDecoder.decode(new byte[]{}, 225), R.layout.wwz);
    }
  }
}
