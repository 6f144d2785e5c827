// Data-binding mapper of the com.test.withdraw module: the binding layouts whose classes the code names.
package com.test.withdraw;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes 1 to 4 start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout that does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTWITHDRAWCOIN = 1;
  private static final int LAYOUT_ITEMWITHDRAW = 2;
  private static final int LAYOUT_WITHDRAWCOINHISTORY = 3;
  private static final int LAYOUT_WITHDRAWCOINCONTENT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_coin, LAYOUT_FRAGMENTWITHDRAWCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw, LAYOUT_ITEMWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.with_draw_coin_history, LAYOUT_WITHDRAWCOINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_coin_content, LAYOUT_WITHDRAWCOINCONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.with_draw_coin_history gives 3, while an id from another module gives
    // 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // If the root of one of these layouts has no tag, this fails with RuntimeException before
      // any case is tried.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTWITHDRAWCOIN: {
          // Each case accepts only its own layout/<name>_0 tag and otherwise throws
          // IllegalArgumentException that names the tag it received.
          if ("layout/fragment_withdraw_coin_0".equals(tag)) {
            return new com.feature.withdraw.databinding.FragmentWithdrawCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_coin is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMWITHDRAW: {
          if ("layout/item_withdraw_0".equals(tag)) {
            // The item_withdraw layout is bound with app.databinding.EmptyViewBindingImpl, so a
            // caller inflating it receives that type.
            return new app.databinding.EmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw is invalid. Received: " + tag);
        }
        case LAYOUT_WITHDRAWCOINHISTORY: {
          if ("layout/with_draw_coin_history_0".equals(tag)) {
            // The history layout takes its binding from its own package,
            // app.databinding.withdraw.history, apart from the two coin layouts' bindings.
            return new app.databinding.withdraw.history.WithDrawCoinHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for with_draw_coin_history is invalid. Received: " + tag);
        }
        case LAYOUT_WITHDRAWCOINCONTENT: {
          if ("layout/withdraw_coin_content_0".equals(tag)) {
            return new com.feature.withdraw.databinding.WithdrawCoinContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_coin_content is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for ids missing from the lookup, because each of the four indexes has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout id, so no binding is built here from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Turns a tag into a layout id: layout/withdraw_coin_content_0 gives
    // R.layout.withdraw_coin_content, and a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept as a nested class so the map is built only on the first getLayoutId call with a non-null
   * tag, since Java initializes a class on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_withdraw_coin_0", R.layout.fragment_withdraw_coin);
      sKeys.put("layout/item_withdraw_0", R.layout.item_withdraw);
      sKeys.put("layout/with_draw_coin_history_0", R.layout.with_draw_coin_history);
      sKeys.put("layout/withdraw_coin_content_0", R.layout.withdraw_coin_content);
    }
  }
}
