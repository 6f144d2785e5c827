// Data-binding mapper of the com.vellafen.datalib module: the binding layouts whose classes compile.
package com.vellafen.datalib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_AWARDDIALOG = 1;
  private static final int LAYOUT_COUNTDIALOG = 3;
  private static final int LAYOUT_DIALOGREDPACKET = 5;
  private static final int LAYOUT_DIALOGREWARD = 6;
  private static final int LAYOUT_DIALOGWITHDRAWCASH = 7;
  private static final int LAYOUT_FRAGMENTWATER = 8;
  private static final int LAYOUT_FRAGMENTWITHDRAWHIS = 9;
  private static final int LAYOUT_LOTTERYCONTENT = 10;
  private static final int LAYOUT_PAGEDIALOG = 11;
  private static final int LAYOUT_SCRATCHCARD = 12;
  private static final int LAYOUT_SHAPE = 13;
  private static final int LAYOUT_SLEEPAWARDINFO = 14;
  private static final int LAYOUT_WZ8 = 15;
  private static final int LAYOUT_YQ1 = 16;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.award_dialog, LAYOUT_AWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.count_dialog, LAYOUT_COUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_packet, LAYOUT_DIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_cash, LAYOUT_DIALOGWITHDRAWCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water, LAYOUT_FRAGMENTWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_his, LAYOUT_FRAGMENTWITHDRAWHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_content, LAYOUT_LOTTERYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_dialog, LAYOUT_PAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scratch_card, LAYOUT_SCRATCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shape, LAYOUT_SHAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sleep_award_info, LAYOUT_SLEEPAWARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wz8, LAYOUT_WZ8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yq1, LAYOUT_YQ1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_AWARDDIALOG: {
          if ("layout/award_dialog_0".equals(tag)) {
            return new app.biz.common.ui.databinding.LoginViewModelImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for award_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_COUNTDIALOG: {
          if ("layout/count_dialog_0".equals(tag)) {
            return new app.ui.main.dialog.count.databinding.CountDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for count_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGREDPACKET: {
          if ("layout/dialog_red_packet_0".equals(tag)) {
            return new app.drawable.DialogRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_packet is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new app.ui.binding.DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGWITHDRAWCASH: {
          if ("layout/dialog_withdraw_cash_0".equals(tag)) {
            return new app.common.ui.core.databinding.WithdrawCashDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_cash is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWATER: {
          if ("layout/fragment_water_0".equals(tag)) {
            return new app.core.lib.module.water.databinding.FragmentWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_water is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWITHDRAWHIS: {
          if ("layout/fragment_withdraw_his_0".equals(tag)) {
            return new core.app.main.wallet.ui.databinding.FragmentWithdrawHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_his is invalid. Received: " + tag);
        }
        case LAYOUT_LOTTERYCONTENT: {
          if ("layout/lottery_content_0".equals(tag)) {
            return new com.mc.cpyr.module_lottery.databinding.LotteryContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_content is invalid. Received: " + tag);
        }
        case LAYOUT_PAGEDIALOG: {
          if ("layout/page_dialog_0".equals(tag)) {
            return new app.main.core.ui.step.binding.PageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_SCRATCHCARD: {
          if ("layout/scratch_card_0".equals(tag)) {
            return new app.core.common.scratchers.databinding.ScratchCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scratch_card is invalid. Received: " + tag);
        }
        case LAYOUT_SHAPE: {
          if ("layout/shape_0".equals(tag)) {
            return new app.databinding.home.ShapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shape is invalid. Received: " + tag);
        }
        case LAYOUT_SLEEPAWARDINFO: {
          if ("layout/sleep_award_info_0".equals(tag)) {
            return new app.walk.main.feature.sleep.databinding.AwardInfoImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_award_info is invalid. Received: " + tag);
        }
        case LAYOUT_WZ8: {
          if ("layout/wz8_0".equals(tag)) {
            return new app.ui.main.home.data.binding.CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wz8 is invalid. Received: " + tag);
        }
        case LAYOUT_YQ1: {
          if ("layout/yq1_0".equals(tag)) {
            return new app.core.apiimpl.news.databinding.FragmentNewsSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq1 is invalid. Received: " + tag);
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/award_dialog_0", R.layout.award_dialog);
      sKeys.put("layout/count_dialog_0", R.layout.count_dialog);
      sKeys.put("layout/dialog_red_packet_0", R.layout.dialog_red_packet);
      sKeys.put("layout/dialog_reward_0", R.layout.dialog_reward);
      sKeys.put("layout/dialog_withdraw_cash_0", R.layout.dialog_withdraw_cash);
      sKeys.put("layout/fragment_water_0", R.layout.fragment_water);
      sKeys.put("layout/fragment_withdraw_his_0", R.layout.fragment_withdraw_his);
      sKeys.put("layout/lottery_content_0", R.layout.lottery_content);
      sKeys.put("layout/page_dialog_0", R.layout.page_dialog);
      sKeys.put("layout/scratch_card_0", R.layout.scratch_card);
      sKeys.put("layout/shape_0", R.layout.shape);
      sKeys.put("layout/sleep_award_info_0", R.layout.sleep_award_info);
      sKeys.put("layout/wz8_0", R.layout.wz8);
      sKeys.put("layout/yq1_0", R.layout.yq1);
    }
  }
}
