// Data-binding mapper of the com.vellafen.norvarex module: the binding layouts whose classes the code names.
package com.vellafen.norvarex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.HashMap;

/**
 * Turns R.layout.xc0, together with a view whose tag is "layout/xc0_0", into a
 * FeedFragmentBindingImpl, and turns that tag back into R.layout.xc0; any other layout id gives
 * null and any other tag gives 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above 0, because SparseIntArray.get returns 0 for an absent key and the check below
   * reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_XC0 = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xc0, LAYOUT_XC0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_XC0: {
          if ("layout/xc0_0".equals(tag)) {
            return new app.lib.core.databinding.FeedFragmentBindingImpl(component, view);
          }
          // A known layout whose root carries any tag other than the exact string above throws,
          // naming the tag it received.
          throw new IllegalArgumentException("The tag for xc0 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call that reaches sKeys initializes the nested holder class, which fills the map
    // once; a null tag and an unknown tag both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/xc0_0", R.layout.xc0);
    }
  }
}
