/*
 * Resolves data-binding objects for this module's two layouts. A layout resource id is first
 * turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then compared with a decoded expected string before the matching binding class is built.
 * getLayoutId goes the other way, from a tag name through TagLayoutMap to a layout resource id.
 * collectDependencies gives the framework the mappers of other modules, so layouts unknown here
 * can be resolved by them.
 */
package com.mc.cpyr.running.module_purse;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.text.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import core.binding.impl.feature.purse.layout.PurseEntryBinding;
import core.binding.impl.feature.purse.layout.PursePageBinding;

public class DataBinderMapperImpl extends DataBinderMapper {



    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * mean "not a layout of this module".
     */
    private static final int LAYOUT_PURSEPAGE = 1;


    private static final int LAYOUT_PURSEENTRY = 2;


    /**
     * Keys are layout resource ids and values are the LAYOUT_ constants; the capacity of 2 matches
     * the two entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xtb, LAYOUT_PURSEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ikl, LAYOUT_PURSEENTRY);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id that was never put in the table yields 0, so the check below fails and the
        // method returns null, leaving the layout to another mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A root view inflated from a binding layout carries a tag; a missing tag ends in an
            // exception rather than a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 93));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_PURSEPAGE: {
                    // The tag must equal the decoded string exactly; any other tag reaches the
                    // throw below, which builds its message with the tag appended.
                    if(core.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 113).equals(tag)) {
                        return new PursePageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(core.util.format.impl.MessageBuilder.buildMessage(new byte[]{}, 9,new StringBuilder(), tag));
                }
                case  LAYOUT_PURSEENTRY: {
                    if(core.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 173).equals(tag)) {
                        return new PurseEntryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(core.util.format.impl.MessageBuilder.buildMessage(new byte[]{}, 7,new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        if(view == null || view.length == 0) {
            return null;
        }
        // Only view[0] is inspected, and even with a tag present the method falls through to null,
        // because no multi-root layout of this module is handled.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 109));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // Unknown tags give 0, the same value returned for a null tag, so callers see one "not
        // found" value.
        Integer tmpVal = TagLayoutMap.nameToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 18 equals the number of mappers added below, and every call creates
        // fresh instances.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.running.sign.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.norvarex.DataBinderMapperImpl());
        result.add(new com.test.withdraw.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    // Maps layout tag names to their layout resource ids.
    public static class TagLayoutMap {

        public final static HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(2);

        static {
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 237), R.layout.xtb);
            nameToLayoutId.put(core.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 190), R.layout.ikl);
        }
    }
}
