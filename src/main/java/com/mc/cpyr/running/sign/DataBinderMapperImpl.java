/*
 * Resolves data-binding objects for this module's five sign layouts. Each layout resource id is
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 5. The switch in
 * getDataBinder uses that constant and checks the root view's tag against a decoded expected
 * string before constructing the binding. TagLayoutMap supplies the reverse lookup for
 * getLayoutId, and collectDependencies lists the mappers of other modules that the framework also
 * consults.
 */
package com.mc.cpyr.running.sign;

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

import core.binding.impl.feature.sign.layout.SignItemBinding;
import core.binding.impl.feature.sign.layout.SignFormBinding;
import core.binding.impl.feature.sign.layout.SignListBinding;
import core.binding.impl.feature.sign.layout.SignCardBinding;
import core.binding.impl.feature.sign.layout.SignDetailBinding;

public class DataBinderMapperImpl extends DataBinderMapper {



    /**
     * Numbering starts at 1 because SparseIntArray.get returns 0 for a key that is absent, which
     * the lookup below treats as "not ours".
     */
    private static final int LAYOUT_SIGNLIST = 1;


    private static final int LAYOUT_SIGNDETAIL = 2;


    private static final int LAYOUT_SIGNFORM = 3;


    private static final int LAYOUT_SIGNITEM = 4;


    private static final int LAYOUT_SIGNCARD = 5;


    /**
     * Sized for the five put calls in the static block; every LAYOUT_ constant appears exactly
     * once as a value.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l9j, LAYOUT_SIGNLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kmd, LAYOUT_SIGNDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h0v, LAYOUT_SIGNFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zyz, LAYOUT_SIGNITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fa8, LAYOUT_SIGNCARD);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.h0v gives 3, which selects the LAYOUT_SIGNFORM case, while a
        // layout id not put here gives 0 and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A missing tag means the view was not inflated as a binding layout, so an exception
            // is thrown instead of a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 248));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_SIGNLIST: {
                    // Each case accepts only its own expected tag string; on a mismatch the
                    // IllegalArgumentException message is built from the rejected tag.
                    if(StringDecoder.decode(new byte[]{}, 117).equals(tag)) {
                        return new SignListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(core.util.format.impl.MessageBuilder.buildMessage(new byte[]{}, 131,new StringBuilder(), tag));
                }
                case  LAYOUT_SIGNDETAIL: {
                    if(StringDecoder.decode(new byte[]{}, 154).equals(tag)) {
                        return new SignDetailBinding(bindingComponent, view);
                    }
                    // Some cases use composeMessage and others buildMessage, but each passes the
                    // rejected tag into a new StringBuilder.
                    throw new IllegalArgumentException(core.util.format.impl.MessageBuilder.composeMessage(new byte[]{}, 191,new StringBuilder(), tag));
                }
                case  LAYOUT_SIGNFORM: {
                    if(core.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 73).equals(tag)) {
                        return new SignFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(core.util.format.impl.MessageBuilder.composeMessage(new byte[]{}, 15,new StringBuilder(), tag));
                }
                case  LAYOUT_SIGNITEM: {
                    if(StringDecoder.decode(new byte[]{}, 168).equals(tag)) {
                        return new SignItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(core.util.format.impl.MessageBuilder.buildMessage(new byte[]{}, 103,new StringBuilder(), tag));
                }
                case  LAYOUT_SIGNCARD: {
                    if(StringDecoder.decode(new byte[]{}, 165).equals(tag)) {
                        return new SignCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(core.util.format.impl.MessageBuilder.composeMessage(new byte[]{}, 238,new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Returning null on a null or empty array lets the framework try other mappers without an
        // index error on view[0].
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked; whatever its value, the method ends by
            // returning null, since this module builds no multi-root binding.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException(core.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 192));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // Both an unknown tag and a null tag give 0, so callers check one value for "no layout".
        Integer tmpVal = TagLayoutMap.nameToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 17 equals the number of add calls below; each call builds a new list
        // with new mapper instances.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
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

    // Maps layout tag names to their layout resource ids.
    public static class TagLayoutMap {

        /**
         * Keys are decoded tag strings, one per layout of this module, and values are layout
         * resource ids, mirroring INTERNAL_LAYOUT_ID_LOOKUP in the reverse direction.
         */
        public final static HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(5);

        static {
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 113), R.layout.l9j);
            nameToLayoutId.put(core.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 103), R.layout.kmd);
            nameToLayoutId.put(core.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 77), R.layout.h0v);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 112), R.layout.zyz);
            nameToLayoutId.put(core.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 97), R.layout.fa8);
        }
    }
}
