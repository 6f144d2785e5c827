// Data-binding mapper of the com.cc.bb.module_mine module: the binding layouts whose classes the code names.
package com.cc.bb.module_mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.HashMap;

/**
 * Turns a layout resource id and its inflated view into the matching binding class for six
 * layouts, checking the root tag first; getLayoutId maps a tag string back to the layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not in this module.
   */
  private static final int LAYOUT_FRAGMENTMINE = 1;
  private static final int LAYOUT_REDPACKITEM = 2;
  private static final int LAYOUT_RUNMINEDIALOGACTEND = 3;
  private static final int LAYOUT_RUNMINEREDAWARDSISSUEDDIALOG = 4;
  private static final int LAYOUT_RUNMINEREDENVELOPELOTTERY = 5;
  private static final int LAYOUT_RUNMINEWITHDRAWTIMETIPSDIALOG = 6;

  /**
   * R.layout ids map to the local ids; capacity 6 fits the six entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redpack_item, LAYOUT_REDPACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_dialog_act_end, LAYOUT_RUNMINEDIALOGACTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_red_awards_issued_dialog, LAYOUT_RUNMINEREDAWARDSISSUEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_red_envelope_lottery, LAYOUT_RUNMINEREDENVELOPELOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_withdraw_time_tips_dialog, LAYOUT_RUNMINEWITHDRAWTIMETIPSDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout this module does not own, the lookup gives 0, the switch is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A binding layout's root must carry its layout tag; an untagged view is an error, not a
      // miss.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTMINE: {
          // The tag must equal the exact string for this layout; only the _0 variant is known, so
          // any other tag throws with the tag in the message.
          if ("layout/fragment_mine_0".equals(tag)) {
            // The binding classes live in other packages than this mapper, so each case names the
            // full class.
            return new com.rpg.app.mine.main.databinding.FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case LAYOUT_REDPACKITEM: {
          if ("layout/redpack_item_0".equals(tag)) {
            return new app.mine.databinding.RedpackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redpack_item is invalid. Received: " + tag);
        }
        case LAYOUT_RUNMINEDIALOGACTEND: {
          if ("layout/run_mine_dialog_act_end_0".equals(tag)) {
            return new app.running.mine.module.databinding.RunMineDialogActEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_dialog_act_end is invalid. Received: " + tag);
        }
        case LAYOUT_RUNMINEREDAWARDSISSUEDDIALOG: {
          if ("layout/run_mine_red_awards_issued_dialog_0".equals(tag)) {
            return new app.module.mine.ui.databinding.RunMineRedAwardsIssuedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_red_awards_issued_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_RUNMINEREDENVELOPELOTTERY: {
          if ("layout/run_mine_red_envelope_lottery_0".equals(tag)) {
            return new app.running.mine.module.databinding.RunMineRedEnvelopeLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_red_envelope_lottery is invalid. Received: " + tag);
        }
        case LAYOUT_RUNMINEWITHDRAWTIMETIPSDIALOG: {
          if ("layout/run_mine_withdraw_time_tips_dialog_0".equals(tag)) {
            return new app.running.mine.module.databinding.RunMineWithdrawTimeTipsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_mine_withdraw_time_tips_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Also reached if the switch had no case, which cannot happen for ids from the table above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several roots are not handled: this returns null for every input.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value the id table uses for a missing
    // key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in a nested class so the map is built only when getLayoutId first reaches it, by
   * class-loading rules.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Keys are the same tag strings getDataBinder compares against, so a tag read from a root
      // maps to the layout id whose binding accepts it.
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/redpack_item_0", R.layout.redpack_item);
      sKeys.put("layout/run_mine_dialog_act_end_0", R.layout.run_mine_dialog_act_end);
      sKeys.put("layout/run_mine_red_awards_issued_dialog_0", R.layout.run_mine_red_awards_issued_dialog);
      sKeys.put("layout/run_mine_red_envelope_lottery_0", R.layout.run_mine_red_envelope_lottery);
      sKeys.put("layout/run_mine_withdraw_time_tips_dialog_0", R.layout.run_mine_withdraw_time_tips_dialog);
    }
  }
}
