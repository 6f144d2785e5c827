package com.mc.cpyr.amazing.module_water;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.text.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import shared.util.text.format.StringFormatter;
import shared.util.codec.internal.bytes.ByteStringDecoder;
import shared.modules.water.ui.databinding.impl.Binding4;
import shared.modules.water.ui.databinding.impl.ThirdLayoutBinding;
import shared.modules.water.ui.databinding.impl.FirstLayoutBinding;
import shared.modules.water.ui.databinding.impl.Binding2;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_X0N = 1;

  private static final int LAYOUT_CJU = 2;

  private static final int LAYOUT_JZS = 3;

  private static final int LAYOUT_RQR = 4;

  // Maps layout resource ids to the local binding index used below.
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.x0n, LAYOUT_X0N);
    layoutIds.put(R.layout.cju, LAYOUT_CJU);
    layoutIds.put(R.layout.jzs, LAYOUT_JZS);
    layoutIds.put(R.layout.rqr, LAYOUT_RQR);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNames.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 187));
      }
      // The view tag must match the expected layout tag for each binding.
      switch(localizedLayoutId) {
        case  LAYOUT_X0N: {
          if (StringDecoder.decode(new byte[]{}, 234).equals(tag)) {
            return new FirstLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.decodeAndAppend(new byte[]{}, 111, new StringBuilder(), tag));
        }
        case  LAYOUT_CJU: {
          if (StringDecoder.decode(new byte[]{}, 164).equals(tag)) {
            return new Binding2(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.appendAndBuild(new byte[]{}, 23, new StringBuilder(), tag));
        }
        case  LAYOUT_JZS: {
          if (ByteStringDecoder.decode(new byte[]{}, 0).equals(tag)) {
            return new ThirdLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.appendAndBuild(new byte[]{}, 160, new StringBuilder(), tag));
        }
        case  LAYOUT_RQR: {
          if (StringDecoder.decode(new byte[]{}, 36).equals(tag)) {
            return new Binding4(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.appendAndBuild(new byte[]{}, 169, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 10));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.norvarex.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutNames {
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(4);

    static {
      layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 6), R.layout.x0n);
      layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 199), R.layout.cju);
      layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 170), R.layout.jzs);
      layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 228), R.layout.rqr);
    }
  }
}
