/*
 * Maps three layout resources to their generated binding classes and lists the mappers of other
 * modules so lookups can fall through to them. getDataBinder first turns the layout id into a
 * local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against an
 * expected string before building a binding. Layouts that are not in the table return null, and a
 * root that is untagged or has the wrong tag throws. getLayoutId goes the other way, from tag name
 * to resource id, through LayoutNameMap.
 */
package com.mc.cpyr.walk_run.module_signin;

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

import app.util.strings.format.FlagDecoder;
import app.util.text.codec.bytes.ByteStringDecoder;

import app.ui.databinding.detail.ListBinding;
import app.ui.databinding.detail.SettingsBinding;
import app.ui.databinding.detail.TopBarBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_ACTITIVYVIDEODETAIL = 1;

  private static final int LAYOUT_LAYOUTHEXAGON = 2;

  private static final int LAYOUT_VIEWTOPBAR = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTITIVYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hexagon, LAYOUT_LAYOUTHEXAGON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_bar, LAYOUT_VIEWTOPBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: the id of view_top_bar yields 3 and reaches the top-bar case. An unrelated id
    // yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout variant, so this fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 38));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTITIVYVIDEODETAIL: {
          // The tag must equal the expected string exactly. Any other tag falls through to an
          // IllegalArgumentException whose message is built with the tag appended.
          if(ByteStringDecoder.decode(new byte[]{}, 111).equals(tag)) {
            return new ListBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(FlagDecoder.decodeAndAppend(new byte[]{}, 188, builder, tag));
        }
        case  LAYOUT_LAYOUTHEXAGON: {
          if(StringDecoder.decode(new byte[]{}, 196).equals(tag)) {
            return new SettingsBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(FlagDecoder.decodeAndAppend(new byte[]{}, 32, builder, tag));
        }
        case  LAYOUT_VIEWTOPBAR: {
          if(StringDecoder.decode(new byte[]{}, 178).equals(tag)) {
            return new TopBarBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(FlagDecoder.decodeAndConcat(new byte[]{}, 239, builder, tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the missing-tag check runs here. No binding is constructed, so the
    // method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 2));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same not-found value as a missing key below.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameMap.layoutIdsByName.get(tag);
    // Unboxes the stored id. An absent name gives 0 rather than throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutNameMap {
    /**
     * Name-to-id table holding the three layouts above. Its keys are strings produced by the
     * decoder calls when the class is initialized.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(3);

    static {
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 245), R.layout.activity_video_detail);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 178), R.layout.layout_hexagon);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 251), R.layout.view_top_bar);
    }
  }
}
