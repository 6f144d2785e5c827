// Data-binding mapper of the com.vig.ads.embed module: the binding layouts whose classes the code names.
package com.vig.ads.embed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.HashMap;

/**
 * Binds two layouts: R.layout.pipe_embed_web_view_fragment to PipeEmbedWebViewFragmentBindingImpl
 * and R.layout.pipe_web_toolbar_frament to PipeWebToolbarFramentBindingImpl, each only when the
 * root's tag is that layout's "_0" string; getLayoutId maps those two strings back to the layout
 * ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 and 2 drive the switch; 0 stays free because SparseIntArray.get returns 0 for
   * a layout id it does not hold.
   */
  private static final int LAYOUT_PIPEEMBEDWEBVIEWFRAGMENT = 1;
  private static final int LAYOUT_PIPEWEBTOOLBARFRAMENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pipe_embed_web_view_fragment, LAYOUT_PIPEEMBEDWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pipe_web_toolbar_frament, LAYOUT_PIPEWEBTOOLBARFRAMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.pipe_web_toolbar_frament gives 2 and reaches the second case, while an
    // unlisted id gives 0 and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A root with no tag is an error here rather than a null result, since no variant can be
        // chosen without a tag.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_PIPEEMBEDWEBVIEWFRAGMENT: {
          if ("layout/pipe_embed_web_view_fragment_0".equals(tag)) {
            return new com.feature.web.sense.databinding.PipeEmbedWebViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pipe_embed_web_view_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_PIPEWEBTOOLBARFRAMENT: {
          if ("layout/pipe_web_toolbar_frament_0".equals(tag)) {
            return new com.feature.web.sense.databinding.PipeWebToolbarFramentBindingImpl(component, view);
          }
          // A listed layout whose root carries any other tag throws with that tag instead of
          // falling through to null.
          throw new IllegalArgumentException("The tag for pipe_web_toolbar_frament is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout id, so this mapper never builds a binding from an array of
    // root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null tag and an unknown tag both map to 0; the first call that reaches sKeys initializes
    // the holder class below, which fills its two entries.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/pipe_embed_web_view_fragment_0", R.layout.pipe_embed_web_view_fragment);
      sKeys.put("layout/pipe_web_toolbar_frament_0", R.layout.pipe_web_toolbar_frament);
    }
  }
}
