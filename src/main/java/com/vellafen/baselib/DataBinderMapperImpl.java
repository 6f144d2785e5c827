// Data-binding mapper of the com.vellafen.baselib module: the binding layouts whose classes the code names.
package com.vellafen.baselib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  private static final int LAYOUT_ACTIVITYSPLASH = 2;
  private static final int LAYOUT_AWARDAD = 3;
  private static final int LAYOUT_BALANCELAYOUT = 4;
  private static final int LAYOUT_BANNERBASE = 5;
  private static final int LAYOUT_CARD = 6;
  private static final int LAYOUT_CARDBINDING2 = 7;
  private static final int LAYOUT_CHATAWARD = 8;
  private static final int LAYOUT_CU = 9;
  private static final int LAYOUT_EVTATRA = 10;
  private static final int LAYOUT_FINGERPRINTGUIDE = 11;
  private static final int LAYOUT_FRAGMENTLOGIN = 12;
  private static final int LAYOUT_FRAGMENTPOPULARITY = 13;
  private static final int LAYOUT_HWJ = 14;
  private static final int LAYOUT_ITEM = 15;
  private static final int LAYOUT_ITEMCARD = 16;
  private static final int LAYOUT_ITEMLIST = 17;
  private static final int LAYOUT_MULTISIGNDIALOG = 18;
  private static final int LAYOUT_NNQ = 19;
  private static final int LAYOUT_OPENREDPACKET = 20;
  private static final int LAYOUT_PURSECONTENT = 21;
  private static final int LAYOUT_SPLASH = 22;
  private static final int LAYOUT_VIEWCOMMONWITHDRAW = 23;
  private static final int LAYOUT_VIEWRPGTOOLBAR = 24;
  private static final int LAYOUT_WATERDIALOG = 25;
  private static final int LAYOUT_Y0S = 26;
  private static final int LAYOUT_BODYFORM = 27;
  private static final int LAYOUT_SLEEPRESULT = 28;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.award_ad, LAYOUT_AWARDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_layout, LAYOUT_BALANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_base, LAYOUT_BANNERBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card, LAYOUT_CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_binding2, LAYOUT_CARDBINDING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_award, LAYOUT_CHATAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cu, LAYOUT_CU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evta_tra, LAYOUT_EVTATRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fingerprint_guide, LAYOUT_FINGERPRINTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popularity, LAYOUT_FRAGMENTPOPULARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hwj, LAYOUT_HWJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item, LAYOUT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list, LAYOUT_ITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_sign_dialog, LAYOUT_MULTISIGNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nnq, LAYOUT_NNQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_red_packet, LAYOUT_OPENREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purse_content, LAYOUT_PURSECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash, LAYOUT_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_withdraw, LAYOUT_VIEWCOMMONWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rpg_toolbar, LAYOUT_VIEWRPGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_dialog, LAYOUT_WATERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.y0s, LAYOUT_Y0S);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.body_form, LAYOUT_BODYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sleep_result, LAYOUT_SLEEPRESULT);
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
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new core.main.app.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new app.main.databinding.SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case LAYOUT_AWARDAD: {
          if ("layout/award_ad_0".equals(tag)) {
            return new app.chat.ui.databinding.AwardAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for award_ad is invalid. Received: " + tag);
        }
        case LAYOUT_BALANCELAYOUT: {
          if ("layout/balance_layout_0".equals(tag)) {
            return new app.purse.databinding.BalanceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for balance_layout is invalid. Received: " + tag);
        }
        case LAYOUT_BANNERBASE: {
          if ("layout/banner_base_0".equals(tag)) {
            return new app.comment.data.binding.BannerBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_base is invalid. Received: " + tag);
        }
        case LAYOUT_CARD: {
          if ("layout/card_0".equals(tag)) {
            return new app.comment.data.databinding.CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card is invalid. Received: " + tag);
        }
        case LAYOUT_CARDBINDING2: {
          if ("layout/card_binding2_0".equals(tag)) {
            return new app.onboarding.core.databinding.CardBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_binding2 is invalid. Received: " + tag);
        }
        case LAYOUT_CHATAWARD: {
          if ("layout/chat_award_0".equals(tag)) {
            return new base.chat.feature.ui.databinding.ChatAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_award is invalid. Received: " + tag);
        }
        case LAYOUT_CU: {
          if ("layout/cu_0".equals(tag)) {
            return new app.common.databinding.item.ImageTextHolderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cu is invalid. Received: " + tag);
        }
        case LAYOUT_EVTATRA: {
          if ("layout/evta_tra_0".equals(tag)) {
            return new app.feature.running.module.evtatra.databinding.EvtaTraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evta_tra is invalid. Received: " + tag);
        }
        case LAYOUT_FINGERPRINTGUIDE: {
          if ("layout/fingerprint_guide_0".equals(tag)) {
            return new app.databinding.FingerprintGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fingerprint_guide is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new com.game.client.login.module.databinding.FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPOPULARITY: {
          if ("layout/fragment_popularity_0".equals(tag)) {
            return new app.chat.module.databinding.RecyclerPageBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_popularity is invalid. Received: " + tag);
        }
        case LAYOUT_HWJ: {
          if ("layout/hwj_0".equals(tag)) {
            return new app.databinding.ContainerTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hwj is invalid. Received: " + tag);
        }
        case LAYOUT_ITEM: {
          if ("layout/item_0".equals(tag)) {
            return new app.onboarding.main.databinding.ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new app.databinding.home.ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLIST: {
          if ("layout/item_list_0".equals(tag)) {
            return new app.comment.data.binding.ItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
        }
        case LAYOUT_MULTISIGNDIALOG: {
          if ("layout/multi_sign_dialog_0".equals(tag)) {
            return new app.dialog.databinding.MultiSignDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_sign_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_NNQ: {
          if ("layout/nnq_0".equals(tag)) {
            return new app.main.startup.binding.StartupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nnq is invalid. Received: " + tag);
        }
        case LAYOUT_OPENREDPACKET: {
          if ("layout/open_red_packet_0".equals(tag)) {
            return new com.feature.core.chat.databinding.OpenRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_red_packet is invalid. Received: " + tag);
        }
        case LAYOUT_PURSECONTENT: {
          if ("layout/purse_content_0".equals(tag)) {
            return new app.running.module.purse.home.databinding.PurseContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purse_content is invalid. Received: " + tag);
        }
        case LAYOUT_SPLASH: {
          if ("layout/splash_0".equals(tag)) {
            return new app.comment.data.binding.SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCOMMONWITHDRAW: {
          if ("layout/view_common_withdraw_0".equals(tag)) {
            return new app.module.ui.reward.gold.databinding.RecyclerPageBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_withdraw is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWRPGTOOLBAR: {
          if ("layout/view_rpg_toolbar_0".equals(tag)) {
            return new app.main.game.model.core.databinding.AdManagerImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rpg_toolbar is invalid. Received: " + tag);
        }
        case LAYOUT_WATERDIALOG: {
          if ("layout/water_dialog_0".equals(tag)) {
            return new app.feature.water.ui.main.databinding.WaterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for water_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_Y0S: {
          if ("layout/y0s_0".equals(tag)) {
            return new app.core.feature.news.databinding.RecyclerPageBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for y0s is invalid. Received: " + tag);
        }
        case LAYOUT_BODYFORM: {
          if ("layout/body_form_0".equals(tag)) {
            return new app.databinding.home.SettingsFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for body_form is invalid. Received: " + tag);
        }
        case LAYOUT_SLEEPRESULT: {
          if ("layout/sleep_result_0".equals(tag)) {
            return new app.databinding.home.HeaderInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_result is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/award_ad_0", R.layout.award_ad);
      sKeys.put("layout/balance_layout_0", R.layout.balance_layout);
      sKeys.put("layout/banner_base_0", R.layout.banner_base);
      sKeys.put("layout/card_0", R.layout.card);
      sKeys.put("layout/card_binding2_0", R.layout.card_binding2);
      sKeys.put("layout/chat_award_0", R.layout.chat_award);
      sKeys.put("layout/cu_0", R.layout.cu);
      sKeys.put("layout/evta_tra_0", R.layout.evta_tra);
      sKeys.put("layout/fingerprint_guide_0", R.layout.fingerprint_guide);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_popularity_0", R.layout.fragment_popularity);
      sKeys.put("layout/hwj_0", R.layout.hwj);
      sKeys.put("layout/item_0", R.layout.item);
      sKeys.put("layout/item_card_0", R.layout.item_card);
      sKeys.put("layout/item_list_0", R.layout.item_list);
      sKeys.put("layout/multi_sign_dialog_0", R.layout.multi_sign_dialog);
      sKeys.put("layout/nnq_0", R.layout.nnq);
      sKeys.put("layout/open_red_packet_0", R.layout.open_red_packet);
      sKeys.put("layout/purse_content_0", R.layout.purse_content);
      sKeys.put("layout/splash_0", R.layout.splash);
      sKeys.put("layout/view_common_withdraw_0", R.layout.view_common_withdraw);
      sKeys.put("layout/view_rpg_toolbar_0", R.layout.view_rpg_toolbar);
      sKeys.put("layout/water_dialog_0", R.layout.water_dialog);
      sKeys.put("layout/y0s_0", R.layout.y0s);
      sKeys.put("layout/body_form_0", R.layout.body_form);
      sKeys.put("layout/sleep_result_0", R.layout.sleep_result);
    }
  }
}
