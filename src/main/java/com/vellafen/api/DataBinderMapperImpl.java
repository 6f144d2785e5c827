// Data-binding mapper of the com.vellafen.api module: the binding layouts whose classes the code names.
package com.vellafen.api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHOTINPUT = 1;
  private static final int LAYOUT_B5T = 2;
  private static final int LAYOUT_BANNERLAYOUT = 3;
  private static final int LAYOUT_BZ0 = 4;
  private static final int LAYOUT_EMPTYLAYOUT = 5;
  private static final int LAYOUT_FINGERPROMPT = 6;
  private static final int LAYOUT_K6B = 7;
  private static final int LAYOUT_LAYOUTERROR = 8;
  private static final int LAYOUT_LNP = 9;
  private static final int LAYOUT_NGM = 10;
  private static final int LAYOUT_P2 = 11;
  private static final int LAYOUT_RZR = 12;
  private static final int LAYOUT_TF8 = 13;
  private static final int LAYOUT_ZAK = 14;
  private static final int LAYOUT_REFRESHLIST = 15;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_input, LAYOUT_ACTIVITYHOTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b5t, LAYOUT_B5T);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_layout, LAYOUT_BANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bz0, LAYOUT_BZ0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finger_prompt, LAYOUT_FINGERPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k6b, LAYOUT_K6B);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lnp, LAYOUT_LNP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ngm, LAYOUT_NGM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_2, LAYOUT_P2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rzr, LAYOUT_RZR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tf8, LAYOUT_TF8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zak, LAYOUT_ZAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_list, LAYOUT_REFRESHLIST);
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
        case LAYOUT_ACTIVITYHOTINPUT: {
          if ("layout/activity_hot_input_0".equals(tag)) {
            return new app.news.feature.hot.databinding.ActivityHotInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_input is invalid. Received: " + tag);
        }
        case LAYOUT_B5T: {
          if ("layout/b5t_0".equals(tag)) {
            return new app.core.news.ui.databinding.ImageTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b5t is invalid. Received: " + tag);
        }
        case LAYOUT_BANNERLAYOUT: {
          if ("layout/banner_layout_0".equals(tag)) {
            return new app.ui.databinding.BannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
        }
        case LAYOUT_BZ0: {
          if ("layout/bz0_0".equals(tag)) {
            return new app.core.news.ui.databinding.TextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bz0 is invalid. Received: " + tag);
        }
        case LAYOUT_EMPTYLAYOUT: {
          if ("layout/empty_layout_0".equals(tag)) {
            return new app.ui.databinding.EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FINGERPROMPT: {
          if ("layout/finger_prompt_0".equals(tag)) {
            return new app.ui.databinding.FingerPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finger_prompt is invalid. Received: " + tag);
        }
        case LAYOUT_K6B: {
          if ("layout/k6b_0".equals(tag)) {
            return new app.ui.databinding.BannerBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for k6b is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTERROR: {
          if ("layout/layout_error_0".equals(tag)) {
            return new app.core.apiimpl.news.databinding.LayoutErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        case LAYOUT_LNP: {
          if ("layout/lnp_0".equals(tag)) {
            return new app.ui.databinding.ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lnp is invalid. Received: " + tag);
        }
        case LAYOUT_NGM: {
          if ("layout/ngm_0".equals(tag)) {
            return new app.client.feature.news.databinding.DetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ngm is invalid. Received: " + tag);
        }
        case LAYOUT_P2: {
          if ("layout/p_2_0".equals(tag)) {
            return new app.ui.databinding.NewsDetailViewsImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_2 is invalid. Received: " + tag);
        }
        case LAYOUT_RZR: {
          if ("layout/rzr_0".equals(tag)) {
            return new app.ui.databinding.AdManagerImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rzr is invalid. Received: " + tag);
        }
        case LAYOUT_TF8: {
          if ("layout/tf8_0".equals(tag)) {
            return new app.ui.databinding.ContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tf8 is invalid. Received: " + tag);
        }
        case LAYOUT_ZAK: {
          if ("layout/zak_0".equals(tag)) {
            return new app.ui.databinding.CardBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for zak is invalid. Received: " + tag);
        }
        case LAYOUT_REFRESHLIST: {
          if ("layout/refresh_list_0".equals(tag)) {
            return new app.ui.databinding.RefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_list is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_hot_input_0", R.layout.activity_hot_input);
      sKeys.put("layout/b5t_0", R.layout.b5t);
      sKeys.put("layout/banner_layout_0", R.layout.banner_layout);
      sKeys.put("layout/bz0_0", R.layout.bz0);
      sKeys.put("layout/empty_layout_0", R.layout.empty_layout);
      sKeys.put("layout/finger_prompt_0", R.layout.finger_prompt);
      sKeys.put("layout/k6b_0", R.layout.k6b);
      sKeys.put("layout/layout_error_0", R.layout.layout_error);
      sKeys.put("layout/lnp_0", R.layout.lnp);
      sKeys.put("layout/ngm_0", R.layout.ngm);
      sKeys.put("layout/p_2_0", R.layout.p_2);
      sKeys.put("layout/rzr_0", R.layout.rzr);
      sKeys.put("layout/tf8_0", R.layout.tf8);
      sKeys.put("layout/zak_0", R.layout.zak);
      sKeys.put("layout/refresh_list_0", R.layout.refresh_list);
    }
  }
}
