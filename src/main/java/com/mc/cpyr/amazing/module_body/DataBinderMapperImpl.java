// Data-binding mapper of the com.mc.cpyr.amazing.module_body module: the binding layouts whose classes the code names.
package com.mc.cpyr.amazing.module_body;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BODYFRAGMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.body_fragment, LAYOUT_BODYFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_BODYFRAGMENT) {
        if ("layout/body_fragment_0".equals(tag)) {
          return new app.core.module.body.info.databinding.BodyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for body_fragment is invalid. Received: " + tag);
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
    if ("layout/body_fragment_0".equals(tag)) {
      return R.layout.body_fragment;
    }
    return 0;
  }
}
