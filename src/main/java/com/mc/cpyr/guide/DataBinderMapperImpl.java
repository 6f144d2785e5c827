/*
 * Serves as the data binding mapper for this package, with both lookup tables declared empty, so
 * lookups return null or 0. Its substance is the list of dependency mappers, whose layouts it
 * hands off to.
 */
package com.mc.cpyr.guide;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shared.strings.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutTypes=new SparseIntArray(0);
 // Layout tag keys mapped to layout resource ids.
 public static class LayoutIdMap{
   public static final HashMap<String, Integer> layoutIds=new HashMap<String, Integer>(0);
 }
  @Override
public List<DataBinderMapper> collectDependencies() {
    // The capacity equals the four mappers added, and a fresh list in this fixed order is built on
    // each call.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    return result;
  }
  @Override
public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutTypes.get(layoutId);
    // SparseIntArray.get returns 0 for a missing id, so while the table stays empty this block is
    // skipped and null comes back.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 167));
      }
    }
    return null;
  }
  @Override
public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.codec.bytes.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 203));
      }
    }
    return null;
  }
  @Override
public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer mapped = LayoutIdMap.layoutIds.get(tag);
    // The null check stops a missing key from unboxing null into a NullPointerException, so
    // unknown tags give 0.
    return mapped == null ? 0 : mapped;
  }
}
