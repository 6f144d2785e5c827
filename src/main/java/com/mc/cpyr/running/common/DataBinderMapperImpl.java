/*
 * Resolves Android data binding classes for this module's nine layouts. A layout resource id goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local index, and getDataBinder checks the root view's tag
 * against an expected string before building the matching binding class. getLayoutId works the
 * other way, from a tag string through LayoutTagMap to a resource id. collectDependencies hands
 * the framework the mappers of other modules, so layouts this class doesn't know can be resolved
 * there. Both lookup tables are filled by static initializers when the class loads and no method
 * here writes to them afterwards.
 */
package com.mc.cpyr.running.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.strings.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.module.running.ui.common.databinding.BclBinding;
import app.module.running.ui.common.databinding.C00Binding;
import app.module.running.ui.common.databinding.CgiBinding;
import app.module.running.ui.common.databinding.FkBinding;
import app.module.running.ui.common.databinding.Gf1Binding;
import app.module.running.ui.common.databinding.H8kBinding;
import app.module.running.ui.common.databinding.N10Binding;
import app.module.running.ui.common.databinding.WagBinding;
import app.module.running.ui.common.databinding.Y4vBinding;
import app.text.cipher.codec.bytes.ByteDecoder;
import app.text.format.builder.MessageBuilder;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean that the layout isn't one of this module's.
     */
    private static final int LAYOUT_GF1 = 1;
    private static final int LAYOUT_H8K = 2;
    private static final int LAYOUT_WAG = 3;
    private static final int LAYOUT_Y4V = 4;
    private static final int LAYOUT_C00 = 5;
    private static final int LAYOUT_FK = 6;
    private static final int LAYOUT_BCL = 7;
    private static final int LAYOUT_CGI = 8;
    private static final int LAYOUT_N10 = 9;

    // Maps layout resource ids to the local binding index.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        // Each entry pairs a generated layout id with one local index. A new layout needs an entry
        // here, a case in getDataBinder and a tag entry in LayoutTagMap, or it won't be resolved.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gf1, LAYOUT_GF1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h8k, LAYOUT_H8K);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wag, LAYOUT_WAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.y4v, LAYOUT_Y4V);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c00, LAYOUT_C00);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fk_, LAYOUT_FK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bcl, LAYOUT_BCL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cgi, LAYOUT_CGI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n10, LAYOUT_N10);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown id yields 0, which skips straight to returning null so the caller can fall
        // back to other mappers.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout a missing tag is an error and throws, instead of returning null
            // as an unknown layout does.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 115));
            }
            // Each case calls equals on the decoded string with the tag as argument, so a tag that
            // isn't an equal String never matches and the case throws IllegalArgumentException
            // with a message built from the tag. For example, R.layout.wag maps to 3, reaches
            // LAYOUT_WAG, and a matching tag returns a new WagBinding.
            switch(localizedLayoutId) {
                case  LAYOUT_GF1: {
                    if (ByteDecoder.decode(new byte[]{}, 189).equals(tag)) {
                        return new Gf1Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildTagMessage(new byte[]{}, 2, new StringBuilder(), tag));
                }
                case  LAYOUT_H8K: {
                    if (StringDecoder.decode(new byte[]{}, 45).equals(tag)) {
                        return new H8kBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildTagMessage(new byte[]{}, 75, new StringBuilder(), tag));
                }
                case  LAYOUT_WAG: {
                    if (ByteDecoder.decode(new byte[]{}, 174).equals(tag)) {
                        return new WagBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildTagMessage(new byte[]{}, 104, new StringBuilder(), tag));
                }
                case  LAYOUT_Y4V: {
                    if (StringDecoder.decode(new byte[]{}, 221).equals(tag)) {
                        return new Y4vBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildTagMessage(new byte[]{}, 54, new StringBuilder(), tag));
                }
                case  LAYOUT_C00: {
                    if (ByteDecoder.decode(new byte[]{}, 191).equals(tag)) {
                        return new C00Binding(bindingComponent, view);
                    }
                    // This case and the next few build the mismatch message with composeTagMessage
                    // instead of buildTagMessage, and still pass the offending tag.
                    throw new IllegalArgumentException(MessageBuilder.composeTagMessage(new byte[]{}, 64, new StringBuilder(), tag));
                }
                case  LAYOUT_FK: {
                    if (StringDecoder.decode(new byte[]{}, 30).equals(tag)) {
                        return new FkBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeTagMessage(new byte[]{}, 50, new StringBuilder(), tag));
                }
                case  LAYOUT_BCL: {
                    if (ByteDecoder.decode(new byte[]{}, 28).equals(tag)) {
                        return new BclBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildTagMessage(new byte[]{}, 76, new StringBuilder(), tag));
                }
                case  LAYOUT_CGI: {
                    if (ByteDecoder.decode(new byte[]{}, 49).equals(tag)) {
                        return new CgiBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeTagMessage(new byte[]{}, 240, new StringBuilder(), tag));
                }
                case  LAYOUT_N10: {
                    if (ByteDecoder.decode(new byte[]{}, 166).equals(tag)) {
                        return new N10Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeTagMessage(new byte[]{}, 187, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when the layout id isn't in INTERNAL_LAYOUT_ID_LOOKUP, since every known
        // case either returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards the views[0] access below, so a null or empty array returns null before any
        // lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. For a known layout a null tag throws, and a
            // non-null tag still falls through to return null, because no binding is built from
            // several views here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 104));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is reported as 0, the same value an unknown tag gives.
        if(tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutTagMap.tagLayoutIds.get(tag);
        // The null check avoids unboxing a missing entry, so an unknown tag returns 0 instead of
        // throwing NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 15 equals the number of mappers added below, and the returned
        // list keeps the order in which they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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

    // Maps layout tags to layout resource ids.
    public static class LayoutTagMap {

        /**
         * Keys are strings decoded once at class load, and values are layout resource ids. A
         * duplicate decoded key would overwrite the earlier entry and leave one layout unreachable
         * by tag.
         */
        public static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(9);

        static {
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 248), R.layout.gf1);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 146), R.layout.h8k);
            tagLayoutIds.put(ByteDecoder.decode(new byte[]{}, 125), R.layout.wag);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 114), R.layout.y4v);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 40), R.layout.c00);
            tagLayoutIds.put(ByteDecoder.decode(new byte[]{}, 5), R.layout.fk_);
            tagLayoutIds.put(ByteDecoder.decode(new byte[]{}, 50), R.layout.bcl);
            tagLayoutIds.put(ByteDecoder.decode(new byte[]{}, 71), R.layout.cgi);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 209), R.layout.n10);
        }
    }
}
