/*
 * Connects layout resources to their generated binding classes for the data-binding runtime. A
 * static table turns each of fifteen layout resource ids into a case number from 1 to 15.
 * getDataBinder uses that number to pick which binding to build, after checking the view's tag
 * against a string computed for that case. LayoutNames holds a second table from computed strings
 * back to layout ids, which getLayoutId reads. collectDependencies lists the mappers of other
 * modules so the runtime can ask them about layouts this one does not own.
 */
package com.mc.cpyr.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.text.TextDecoder;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.ui.feature.page.databinding.AdLog;
import core.ui.feature.page.databinding.AwardAdHostFragment;
import core.ui.feature.page.databinding.LayoutAihBinding;
import core.ui.feature.page.databinding.LayoutBftBinding;
import core.ui.feature.page.databinding.LayoutEciBinding;
import core.ui.feature.page.databinding.LayoutV7jBinding;
import core.ui.feature.page.databinding.LayoutVuuBinding;
import core.ui.feature.page.databinding.LayoutX4dBinding;
import core.ui.feature.page.databinding.LayoutXfjBinding;
import core.ui.feature.page.databinding.LayoutXs3Binding;
import core.ui.feature.page.databinding.LayoutZywBinding;
import core.ui.feature.page.databinding.RewardAdDialog;
import core.ui.feature.page.databinding.ScopeKey;
import core.ui.feature.page.databinding.ScreenSize;
import core.ui.feature.page.databinding.SearchAdapter;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a resource id to a case number from 1 to 15. SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as a layout this mapper does not own. The capacity of 15
   * matches the fifteen put calls below.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(15);

  static {
    // Case numbers follow the put order and must match the switch cases in getDataBinder. For
    // example, R.layout.eci maps to 2, and case 2 builds LayoutEciBinding, so renumbering one side
    // without the other builds the wrong binding.
    layoutCodes.put(R.layout.ac6, 1);
    layoutCodes.put(R.layout.eci, 2);
    layoutCodes.put(R.layout.u4r, 3);
    layoutCodes.put(R.layout.v7j, 4);
    layoutCodes.put(R.layout.vuu, 5);
    layoutCodes.put(R.layout.xs3, 6);
    layoutCodes.put(R.layout.aih, 7);
    layoutCodes.put(R.layout.bft, 8);
    layoutCodes.put(R.layout.j75, 9);
    layoutCodes.put(R.layout.wif, 10);
    layoutCodes.put(R.layout.zyw, 11);
    layoutCodes.put(R.layout.x4d, 12);
    layoutCodes.put(R.layout.xfj, 13);
    layoutCodes.put(R.layout.u4x, 14);
    layoutCodes.put(R.layout.eoq, 15);
  }

  /**
   * Resolves a tag string to a layout id through LayoutNames.layoutIdByName. It returns 0 for a
   * null tag and for any tag that is not a key, so callers must read 0 as no layout here.
   */
  @Override
  public int getLayoutId(final String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and unboxing that null straight into an int
    // would throw NullPointerException. The conditional on the next line avoids this.
    final Integer tmpVal = LayoutNames.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for a single root view. The resource id becomes a case number, and the
   * view's tag is compared with that case's computed string. A matching tag yields a new binding
   * built from the component and the view, and a mismatch throws IllegalArgumentException. Ids not
   * in layoutCodes give null.
   */
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view,
      final int layoutId) {
    final int localizedLayoutId = layoutCodes.get(layoutId);
    // A value of 0 means the id is absent from layoutCodes, so control skips straight to the final
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws RuntimeException for every owned layout before any case is tried, so the
      // switch never sees a null tag.
      if(tag == null) {
        throw new RuntimeException(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 182));
      }
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the computed string rather than on tag, so the check works
          // whatever class the tag object has. Any tag that is not equal falls through to the
          // throw below.
          if(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 192).equals(tag)) {
            return new SearchAdapter(bindingComponent, view);
          }
          // The rejected tag is handed to the message builder together with a fresh StringBuilder,
          // so the exception text is built around that value.
          throw new IllegalArgumentException(core.text.format.message.MessageDecoder.buildMessage(new byte[]{}, 237, new StringBuilder(), tag));
        }
        case  2: {
          if(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 64).equals(tag)) {
            return new LayoutEciBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageDecoder.composeMessage(new byte[]{}, 187, new StringBuilder(), tag));
        }
        // Case 3 is R.layout.u4r, and its binding class is AdLog rather than a LayoutXxxBinding
        // name. Cases 1, 9, 10, 14 and 15 also build classes whose names do not follow the layout
        // name.
        case  3: {
          if(TextDecoder.decode(new byte[]{}, 224).equals(tag)) {
            return new AdLog(bindingComponent, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageDecoder.buildMessage(new byte[]{}, 241, new StringBuilder(), tag));
        }
        case  4: {
          if(TextDecoder.decode(new byte[]{}, 114).equals(tag)) {
            return new LayoutV7jBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageDecoder.composeMessage(new byte[]{}, 116, new StringBuilder(), tag));
        }
        case  5: {
          if(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 213).equals(tag)) {
            return new LayoutVuuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageDecoder.composeMessage(new byte[]{}, 200, new StringBuilder(), tag));
        }
        case  6: {
          if(TextDecoder.decode(new byte[]{}, 103).equals(tag)) {
            return new LayoutXs3Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageDecoder.composeMessage(new byte[]{}, 83, new StringBuilder(), tag));
        }
        case  7: {
          if(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 167).equals(tag)) {
            return new LayoutAihBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageDecoder.buildMessage(new byte[]{}, 144, new StringBuilder(), tag));
        }
        case  8: {
          if(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 37).equals(tag)) {
            return new LayoutBftBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageDecoder.composeMessage(new byte[]{}, 48, new StringBuilder(), tag));
        }
        case  9: {
          if(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 232).equals(tag)) {
            return new ScreenSize(bindingComponent, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageDecoder.composeMessage(new byte[]{}, 72, new StringBuilder(), tag));
        }
        case  10: {
          if(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 87).equals(tag)) {
            return new AwardAdHostFragment(bindingComponent, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageDecoder.composeMessage(new byte[]{}, 145, new StringBuilder(), tag));
        }
        case  11: {
          if(TextDecoder.decode(new byte[]{}, 88).equals(tag)) {
            return new LayoutZywBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageDecoder.buildMessage(new byte[]{}, 199, new StringBuilder(), tag));
        }
        case  12: {
          if(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 207).equals(tag)) {
            return new LayoutX4dBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageDecoder.composeMessage(new byte[]{}, 101, new StringBuilder(), tag));
        }
        case  13: {
          if(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 47).equals(tag)) {
            return new LayoutXfjBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageDecoder.buildMessage(new byte[]{}, 105, new StringBuilder(), tag));
        }
        case  14: {
          if(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 197).equals(tag)) {
            return new ScopeKey(bindingComponent, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageDecoder.buildMessage(new byte[]{}, 211, new StringBuilder(), tag));
        }
        case  15: {
          if(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 223).equals(tag)) {
            return new RewardAdDialog(bindingComponent, view);
          }
          throw new IllegalArgumentException(core.text.format.message.MessageDecoder.composeMessage(new byte[]{}, 73, new StringBuilder(), tag));
        }
      }
    }
    // Reached for layouts not in layoutCodes. Returning null here lets the runtime move on to the
    // mappers from collectDependencies.
    return null;
  }

  /**
   * Returns twenty mappers, one per dependent module. Each call builds a new list and new
   * instances, and the list's initial capacity is that exact count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    final List<DataBinderMapper> result = new ArrayList<>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.rgp.model.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.norvarex.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Multi-root variant. For an owned id it only checks that the first view has a tag, and throws
   * RuntimeException when that tag is null. In every other case it returns null, so no binding is
   * ever built from a views array here.
   */
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent,
      final View[] views, final int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same ownership test as the single-view method: 0 from layoutCodes means the id belongs
    // elsewhere and the tag is not examined.
    if(layoutCodes.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 185));
      }
    }
    return null;
  }

  /**
   * Holds the reverse table from computed tag strings to resource ids, read only by getLayoutId.
   * It is sized for its fifteen entries and fully filled when the class loads.
   */
  public static class LayoutNames {
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<>(15);

    static {
      // Keys are computed once, when LayoutNames loads. If two computations gave the same string,
      // the later put would silently replace the earlier id, and getLayoutId would return only the
      // last one.
      layoutIdByName.put(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 199), R.layout.ac6);
      layoutIdByName.put(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 217), R.layout.eci);
      layoutIdByName.put(TextDecoder.decode(new byte[]{}, 253), R.layout.u4r);
      layoutIdByName.put(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 84), R.layout.v7j);
      layoutIdByName.put(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 16), R.layout.vuu);
      layoutIdByName.put(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 169), R.layout.xs3);
      layoutIdByName.put(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 86), R.layout.aih);
      layoutIdByName.put(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 149), R.layout.bft);
      layoutIdByName.put(TextDecoder.decode(new byte[]{}, 122), R.layout.j75);
      layoutIdByName.put(TextDecoder.decode(new byte[]{}, 71), R.layout.wif);
      layoutIdByName.put(TextDecoder.decode(new byte[]{}, 79), R.layout.zyw);
      layoutIdByName.put(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 88), R.layout.x4d);
      layoutIdByName.put(TextDecoder.decode(new byte[]{}, 68), R.layout.xfj);
      layoutIdByName.put(core.text.codec.bytes.internal.ByteDecoder.decode(new byte[]{}, 76), R.layout.u4x);
      layoutIdByName.put(TextDecoder.decode(new byte[]{}, 235), R.layout.eoq);
    }
  }
}
