// Data-binding mapper of the com.vellafen.admodule module: the binding layouts whose classes the code names.
package com.vellafen.admodule;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADACTIVITY = 1;
  private static final int LAYOUT_ADBANNER = 2;
  private static final int LAYOUT_ADDIALOG = 3;
  private static final int LAYOUT_ADSPLASH = 4;
  private static final int LAYOUT_COUNTDOWN = 5;
  private static final int LAYOUT_INTERSTITIALCARD = 6;
  private static final int LAYOUT_JIZ = 7;
  private static final int LAYOUT_PP8 = 8;
  private static final int LAYOUT_RYT = 9;
  private static final int LAYOUT_S2A = 10;
  private static final int LAYOUT_SPLASHAD = 11;
  private static final int LAYOUT_T0Y = 12;
  private static final int LAYOUT_CONFIRM = 13;
  private static final int LAYOUT_DIALOGGOLDREWARD = 14;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_activity, LAYOUT_ADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_banner, LAYOUT_ADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_dialog, LAYOUT_ADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_splash, LAYOUT_ADSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.countdown, LAYOUT_COUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interstitial_card, LAYOUT_INTERSTITIALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jiz, LAYOUT_JIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pp8, LAYOUT_PP8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ryt, LAYOUT_RYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s2a, LAYOUT_S2A);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_ad, LAYOUT_SPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t0y, LAYOUT_T0Y);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm, LAYOUT_CONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gold_reward, LAYOUT_DIALOGGOLDREWARD);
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
        case LAYOUT_ADACTIVITY: {
          if ("layout/ad_activity_0".equals(tag)) {
            return new app.sdk.core.databinding.AdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_activity is invalid. Received: " + tag);
        }
        case LAYOUT_ADBANNER: {
          if ("layout/ad_banner_0".equals(tag)) {
            return new app.feature.ads.module.data.binding.BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_banner is invalid. Received: " + tag);
        }
        case LAYOUT_ADDIALOG: {
          if ("layout/ad_dialog_0".equals(tag)) {
            return new app.ad.ui.databinding.AdDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_ADSPLASH: {
          if ("layout/ad_splash_0".equals(tag)) {
            return new app.feature.ads.module.data.binding.SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_splash is invalid. Received: " + tag);
        }
        case LAYOUT_COUNTDOWN: {
          if ("layout/countdown_0".equals(tag)) {
            return new app.drawable.CountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for countdown is invalid. Received: " + tag);
        }
        case LAYOUT_INTERSTITIALCARD: {
          if ("layout/interstitial_card_0".equals(tag)) {
            return new ad.interstitial.databinding.CardBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for interstitial_card is invalid. Received: " + tag);
        }
        case LAYOUT_JIZ: {
          if ("layout/jiz_0".equals(tag)) {
            return new app.feature.home.reward.databinding.AdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jiz is invalid. Received: " + tag);
        }
        case LAYOUT_PP8: {
          if ("layout/pp8_0".equals(tag)) {
            return new app.ad.ui.databinding.ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pp8 is invalid. Received: " + tag);
        }
        case LAYOUT_RYT: {
          if ("layout/ryt_0".equals(tag)) {
            return new app.databinding.AdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ryt is invalid. Received: " + tag);
        }
        case LAYOUT_S2A: {
          if ("layout/s2a_0".equals(tag)) {
            return new app.ad.ui.databinding.LottieItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s2a is invalid. Received: " + tag);
        }
        case LAYOUT_SPLASHAD: {
          if ("layout/splash_ad_0".equals(tag)) {
            return new app.flow.ad.ui.databinding.splash.SplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_ad is invalid. Received: " + tag);
        }
        case LAYOUT_T0Y: {
          if ("layout/t0y_0".equals(tag)) {
            return new app.ad.ui.databinding.TextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t0y is invalid. Received: " + tag);
        }
        case LAYOUT_CONFIRM: {
          if ("layout/confirm_0".equals(tag)) {
            return new app.drawable.ConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGGOLDREWARD: {
          if ("layout/dialog_gold_reward_0".equals(tag)) {
            return new app.ad.databinding.DialogGoldRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gold_reward is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/ad_activity_0", R.layout.ad_activity);
      sKeys.put("layout/ad_banner_0", R.layout.ad_banner);
      sKeys.put("layout/ad_dialog_0", R.layout.ad_dialog);
      sKeys.put("layout/ad_splash_0", R.layout.ad_splash);
      sKeys.put("layout/countdown_0", R.layout.countdown);
      sKeys.put("layout/interstitial_card_0", R.layout.interstitial_card);
      sKeys.put("layout/jiz_0", R.layout.jiz);
      sKeys.put("layout/pp8_0", R.layout.pp8);
      sKeys.put("layout/ryt_0", R.layout.ryt);
      sKeys.put("layout/s2a_0", R.layout.s2a);
      sKeys.put("layout/splash_ad_0", R.layout.splash_ad);
      sKeys.put("layout/t0y_0", R.layout.t0y);
      sKeys.put("layout/confirm_0", R.layout.confirm);
      sKeys.put("layout/dialog_gold_reward_0", R.layout.dialog_gold_reward);
    }
  }
}
