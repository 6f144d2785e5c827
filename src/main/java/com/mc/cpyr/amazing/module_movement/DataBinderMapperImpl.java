// Data-binding mapper of the com.mc.cpyr.amazing.module_movement module: the binding layouts whose classes the code names.
package com.mc.cpyr.amazing.module_movement;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout that does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTMOVEMENT = 1;
  private static final int LAYOUT_FRAGMENTMOVEMENTHISTORY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // Maps each layout id to its local index, so the switch can branch on small constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movement, LAYOUT_FRAGMENTMOVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movement_history, LAYOUT_FRAGMENTMOVEMENTHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module yields 0 here and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTMOVEMENT: {
          // Only the tag layout/fragment_movement_0 is accepted for this layout, and any other
          // non-null tag raises IllegalArgumentException.
          if ("layout/fragment_movement_0".equals(tag)) {
            return new app.core.lib.feature.movement.databinding.FragmentMovementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movement is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMOVEMENTHISTORY: {
          if ("layout/fragment_movement_history_0".equals(tag)) {
            return new app.core.lib.feature.movement.databinding.FragmentMovementHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movement_history is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for any layout id, so this mapper never builds a binding from several root
    // views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the lookup above: layout/fragment_movement_history_0 gives
    // R.layout.fragment_movement_history, and a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_movement_0", R.layout.fragment_movement);
      sKeys.put("layout/fragment_movement_history_0", R.layout.fragment_movement_history);
    }
  }
}
