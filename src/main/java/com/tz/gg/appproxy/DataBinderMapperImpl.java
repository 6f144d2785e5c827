/*
 * Resolves four layouts, rg6, y12, ept and j1n, to their generated bindings for the data binding
 * library. layoutIds first turns a layout resource id into an index from 1 to 4. getDataBinder
 * then requires the view's tag and compares it with a decoded string specific to that index,
 * constructing the matching binding or throwing. getLayoutId maps a tag string back to a resource
 * id through sKeys, and collectDependencies names the other modules' mappers that are used
 * alongside this one.
 */
package com.tz.gg.appproxy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import o0O00o00.text.StringDecoder;

import app.ui.proxy.page.binding.EptBinding;
import app.ui.proxy.page.binding.J1nBinding;
import app.ui.proxy.page.binding.Rg6Binding;
import app.ui.proxy.page.binding.Y12Binding;
import app.util.codec.strings.ByteStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout resource id -> internal binding index
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    // Indexes 1 to 4 must match the case labels in getDataBinder, and 0 stays unused because
    // SparseIntArray.get returns it for an absent key.
    layoutIds.put(cn.dwkandroidrwd.hypctsoptic.R.layout.rg6, 1);
    layoutIds.put(cn.dwkandroidrwd.hypctsoptic.R.layout.y12, 2);
    layoutIds.put(cn.dwkandroidrwd.hypctsoptic.R.layout.ept, 3);
    layoutIds.put(cn.dwkandroidrwd.hypctsoptic.R.layout.j1n, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.ept gives 3 and selects the EptBinding branch, while an unregistered
    // id gives 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be checked against any of the four layouts, so it fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        String s = StringDecoder.decode(new byte[]{}, 134);
        throw new RuntimeException(s);
      }
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the decoded string rather than on the tag, so a tag of another
          // type simply fails the comparison.
          if (StringDecoder.decode(new byte[]{}, 168).equals(tag)) {
            return new Rg6Binding(component, view);
          }
          // On a mismatch, the exception message is built with the unexpected tag appended.
          throw new IllegalArgumentException(app.util.format.FlagDecoder.StringFormatter.concatWithTag(new byte[]{}, 117, new StringBuilder(), tag));
        }
        case  2: {
          if (StringDecoder.decode(new byte[]{}, 47).equals(tag)) {
            return new Y12Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.FlagDecoder.StringFormatter.buildWithTag(new byte[]{}, 89, new StringBuilder(), tag));
        }
        case  3: {
          if (StringDecoder.decode(new byte[]{}, 41).equals(tag)) {
            return new EptBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.FlagDecoder.StringFormatter.concatWithTag(new byte[]{}, 216, new StringBuilder(), tag));
        }
        case  4: {
          // Case 4 decodes its expected tag with ByteStringDecoder.Keyed rather than
          // StringDecoder, and it is the only case here that does so.
          if (ByteStringDecoder.Keyed.decode(new byte[]{}, 99).equals(tag)) {
            return new J1nBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.FlagDecoder.StringFormatter.buildWithTag(new byte[]{}, 145, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        String s = StringDecoder.decode(new byte[]{}, 151);
        throw new RuntimeException(s);
      }
    }
    // Whether or not the layout is registered, this array form ends in null once its tag check
    // passes.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map, matching the result for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six mappers are listed; unlike the com.tz.dln.h5play list, this one does not include
    // com.tz.gg.appproxy itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Layout tag -> layout resource id
  public static class InnerLayoutIdLookup {
    /**
     * The keys are decoded once when the nested class initializes. The key for ept comes from
     * ByteStringDecoder.Keyed, and the other three come from StringDecoder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 171), cn.dwkandroidrwd.hypctsoptic.R.layout.rg6);
      sKeys.put(StringDecoder.decode(new byte[]{}, 71), cn.dwkandroidrwd.hypctsoptic.R.layout.y12);
      sKeys.put(ByteStringDecoder.Keyed.decode(new byte[]{}, 193), cn.dwkandroidrwd.hypctsoptic.R.layout.ept);
      sKeys.put(StringDecoder.decode(new byte[]{}, 240), cn.dwkandroidrwd.hypctsoptic.R.layout.j1n);
    }
  }
}
