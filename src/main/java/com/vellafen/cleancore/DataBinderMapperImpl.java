// Data-binding mapper of the com.vellafen.cleancore module: the binding layouts whose classes the code names.
package com.vellafen.cleancore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.HashMap;

/**
 * Two layouts, welcome and wur, numbered 1 and 2; each must appear in both tables and in the
 * switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_WELCOME = 1;
  private static final int LAYOUT_WUR = 2;

  /**
   * Sized for its two entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome, LAYOUT_WELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wur, LAYOUT_WUR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.wur the table gives 2, the tag must be layout/wur_0, and a LoadingBindingImpl
    // is returned. An id outside the two gives 0 and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // A null tag throws RuntimeException. A different string, say layout/welcome_0 on a view
      // bound with the wur id, throws IllegalArgumentException.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_WELCOME: {
          // The tag literal is the receiver of equals, so a non-String tag fails the check without
          // any cast.
          if ("layout/welcome_0".equals(tag)) {
            return new app.onboarding.main.databinding.WelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome is invalid. Received: " + tag);
        }
        case LAYOUT_WUR: {
          if ("layout/wur_0".equals(tag)) {
            return new com.app.main.databinding.LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wur is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Never binds from several root views; always null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null or unknown tags give 0; layout/welcome_0 gives R.layout.welcome.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Built on first use by getLayoutId, through lazy class initialization.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/welcome_0", R.layout.welcome);
      sKeys.put("layout/wur_0", R.layout.wur);
    }
  }
}
