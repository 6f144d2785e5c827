/*
 * Turns data-binding requests for this module's layouts into generated binding objects. A layout
 * resource id becomes a case index through layoutIds, and getDataBinder checks the root view's tag
 * against an expected string before it constructs the matching binding class. getLayoutId works in
 * the other direction, mapping a tag string to a layout resource id through
 * InnerLayoutIdLookup.sKeys. collectDependencies gives the data-binding runtime the other modules'
 * mappers, so layouts outside this module are resolved by those mappers. Both tables are static
 * and are filled by static initializers before any method reads them.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.strings.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import lib.common.module.layout.databinding.N01Binding;
import lib.common.module.layout.databinding.J3nBinding;
import lib.common.module.layout.databinding.Wk1Binding;
import lib.common.module.layout.databinding.CcvBinding;
import lib.common.module.layout.databinding.Kd4Binding;
import lib.common.module.layout.databinding.UjoBinding;
import lib.common.module.layout.databinding.Wj3Binding;
import lib.common.module.layout.databinding.Y6wBinding;
import lib.common.module.layout.databinding.M6fBinding;
import lib.common.module.layout.databinding.JnrBinding;
import lib.common.module.layout.databinding.UuBinding;
import lib.common.module.layout.databinding.IonBinding;
import lib.common.module.layout.databinding.Jk9Binding;
import lib.common.module.layout.databinding.YDBinding;
import lib.common.module.layout.databinding.Hi7Binding;
import lib.common.module.layout.databinding.My6Binding;
import lib.common.module.layout.databinding.C6kBinding;
import lib.common.module.layout.databinding.DhqBinding;
import lib.common.module.layout.databinding.Ty5Binding;
import lib.common.module.layout.databinding.U5jBinding;
import lib.common.module.layout.databinding.Ln9Binding;
import lib.common.module.layout.databinding.IroBinding;
import lib.common.module.layout.databinding.OkoBinding;
import lib.common.module.layout.databinding.Y0Binding;
import lib.common.module.layout.databinding.RbtBinding;
import lib.common.module.layout.databinding.Bg6Binding;
import lib.common.module.layout.databinding.Vx0Binding;

import lib.text.decode.bytes.cipher.ByteDecoder;
import lib.text.format.message.StringFormatter;

/**
 * Extends the androidx DataBinderMapper contract: a null binding or a layout id of 0 tells the
 * runtime this mapper does not handle the request, so the runtime can try the mappers returned by
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the binding index used in getDataBinder
    public static final SparseIntArray layoutIds = new SparseIntArray(27);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, and
        // getDataBinder reads 0 as "not this module's layout". Each index put here must have a
        // case with the same label in the getDataBinder switch. An index with no case falls
        // through the switch and returns null.
        layoutIds.put(R.layout.u5j, 1);
        layoutIds.put(R.layout.bg6, 2);
        layoutIds.put(R.layout.ujo, 3);
        layoutIds.put(R.layout.j3n, 4);
        layoutIds.put(R.layout.y_0, 5);
        layoutIds.put(R.layout.vx0, 6);
        layoutIds.put(R.layout.wk1, 7);
        layoutIds.put(R.layout.y6w, 8);
        layoutIds.put(R.layout.wj3, 9);
        layoutIds.put(R.layout.c6k, 10);
        layoutIds.put(R.layout.iro, 11);
        layoutIds.put(R.layout.uu_, 12);
        layoutIds.put(R.layout.ion, 13);
        layoutIds.put(R.layout.ty5, 14);
        layoutIds.put(R.layout.hi7, 15);
        layoutIds.put(R.layout.m6f, 16);
        layoutIds.put(R.layout.y_d, 17);
        layoutIds.put(R.layout.jnr, 18);
        layoutIds.put(R.layout.kd4, 19);
        layoutIds.put(R.layout.dhq, 20);
        layoutIds.put(R.layout.oko, 21);
        layoutIds.put(R.layout.rbt, 22);
        layoutIds.put(R.layout.my6, 23);
        layoutIds.put(R.layout.ln9, 24);
        layoutIds.put(R.layout.jk9, 25);
        layoutIds.put(R.layout.ccv, 26);
        layoutIds.put(R.layout.n01, 27);
        }

    /**
     * Resolves one inflated root view to its binding in two steps: layout id to case index, then a
     * tag check inside that case. It returns null only when the layout is unknown. A known layout
     * either yields a binding or throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.bg6 gives index 2, which selects case 2 and builds a Bg6Binding. A
        // layout id missing from layoutIds gives 0 and skips straight to the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root tag is read once and shared by the null check and the case comparison
            // below. The binding is chosen by this tag, not by the view's class.
            final Object tag = view.getTag();
            // A known layout whose root carries no tag cannot be matched to a binding, so this
            // throws instead of returning null. Returning null would let the runtime try other
            // mappers for a layout that belongs here.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 210));
            }
            // Each case compares the tag with one expected string and then constructs exactly one
            // binding class. Adding a layout means adding a layoutIds entry, a case with the same
            // index, and a matching sKeys entry.
            switch(localizedLayoutId) {
                case 1: {
                    // The decoded string is the receiver of equals, so a tag that is not a String
                    // simply fails the comparison and reaches the throw below, with no
                    // ClassCastException.
                    if(ByteDecoder.decode(new byte[]{}, 14).equals(tag)) {
                        return new U5jBinding(bindingComponent, view);
                    }
                    // The exception message is built from the actual tag, so a mismatch reports
                    // what the view carried. Cases 1 to 27 use appendTag or formatTag; both take
                    // the same argument shape.
                    throw new IllegalArgumentException(StringFormatter.appendTag(new byte[]{}, 158, new StringBuilder(), tag));
                }
                // Case 2 follows the same pattern as case 1, using StringDecoder for the expected
                // tag and formatTag for the message. The choice of decoder does not change the
                // control flow.
                case 2: {
                    if(StringDecoder.decode(new byte[]{}, 88).equals(tag)) {
                        return new Bg6Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatTag(new byte[]{}, 66, new StringBuilder(), tag));
                }
                case 3: {
                    if(ByteDecoder.decode(new byte[]{}, 199).equals(tag)) {
                        return new UjoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.appendTag(new byte[]{}, 252, new StringBuilder(), tag));
                }
                case 4: {
                    if(StringDecoder.decode(new byte[]{}, 12).equals(tag)) {
                        return new J3nBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatTag(new byte[]{}, 184, new StringBuilder(), tag));
                }
                case 5: {
                    if(StringDecoder.decode(new byte[]{}, 108).equals(tag)) {
                        return new Y0Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatTag(new byte[]{}, 21, new StringBuilder(), tag));
                }
                case 6: {
                    if(ByteDecoder.decode(new byte[]{}, 121).equals(tag)) {
                        return new Vx0Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatTag(new byte[]{}, 91, new StringBuilder(), tag));
                }
                case 7: {
                    if(ByteDecoder.decode(new byte[]{}, 13).equals(tag)) {
                        return new Wk1Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.appendTag(new byte[]{}, 113, new StringBuilder(), tag));
                }
                case 8: {
                    if(StringDecoder.decode(new byte[]{}, 186).equals(tag)) {
                        return new Y6wBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatTag(new byte[]{}, 58, new StringBuilder(), tag));
                }
                case 9: {
                    if(ByteDecoder.decode(new byte[]{}, 245).equals(tag)) {
                        return new Wj3Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatTag(new byte[]{}, 212, new StringBuilder(), tag));
                }
                // Case 10 matches only the tag expected for R.layout.c6k; any other tag on that
                // layout throws instead of falling back to a different binding.
                case 10: {
                    if(ByteDecoder.decode(new byte[]{}, 152).equals(tag)) {
                        return new C6kBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.appendTag(new byte[]{}, 151, new StringBuilder(), tag));
                }
                case 11: {
                    if(StringDecoder.decode(new byte[]{}, 39).equals(tag)) {
                        return new IroBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatTag(new byte[]{}, 95, new StringBuilder(), tag));
                }
                case 12: {
                    if(StringDecoder.decode(new byte[]{}, 115).equals(tag)) {
                        return new UuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.appendTag(new byte[]{}, 154, new StringBuilder(), tag));
                }
                case 13: {
                    if(StringDecoder.decode(new byte[]{}, 75).equals(tag)) {
                        return new IonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.appendTag(new byte[]{}, 45, new StringBuilder(), tag));
                }
                case 14: {
                    if(ByteDecoder.decode(new byte[]{}, 52).equals(tag)) {
                        return new Ty5Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.appendTag(new byte[]{}, 24, new StringBuilder(), tag));
                }
                // Case 15 serves R.layout.hi7. Matching here depends only on the tag string, so a
                // view inflated from another layout but carrying this tag would still pass the
                // check.
                case 15: {
                    if(StringDecoder.decode(new byte[]{}, 3).equals(tag)) {
                        return new Hi7Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatTag(new byte[]{}, 17, new StringBuilder(), tag));
                }
                case 16: {
                    if(ByteDecoder.decode(new byte[]{}, 95).equals(tag)) {
                        return new M6fBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.appendTag(new byte[]{}, 124, new StringBuilder(), tag));
                }
                case 17: {
                    if(StringDecoder.decode(new byte[]{}, 119).equals(tag)) {
                        return new YDBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatTag(new byte[]{}, 0, new StringBuilder(), tag));
                }
                case 18: {
                    if(ByteDecoder.decode(new byte[]{}, 240).equals(tag)) {
                        return new JnrBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatTag(new byte[]{}, 26, new StringBuilder(), tag));
                }
                case 19: {
                    if(StringDecoder.decode(new byte[]{}, 193).equals(tag)) {
                        return new Kd4Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.appendTag(new byte[]{}, 152, new StringBuilder(), tag));
                }
                case 20: {
                    if(StringDecoder.decode(new byte[]{}, 194).equals(tag)) {
                        return new DhqBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.appendTag(new byte[]{}, 22, new StringBuilder(), tag));
                }
                case 21: {
                    if(StringDecoder.decode(new byte[]{}, 7).equals(tag)) {
                        return new OkoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.appendTag(new byte[]{}, 9, new StringBuilder(), tag));
                }
                case 22: {
                    if(StringDecoder.decode(new byte[]{}, 18).equals(tag)) {
                        return new RbtBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatTag(new byte[]{}, 202, new StringBuilder(), tag));
                }
                case 23: {
                    if(StringDecoder.decode(new byte[]{}, 117).equals(tag)) {
                        return new My6Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatTag(new byte[]{}, 119, new StringBuilder(), tag));
                }
                case 24: {
                    if(ByteDecoder.decode(new byte[]{}, 205).equals(tag)) {
                        return new Ln9Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatTag(new byte[]{}, 229, new StringBuilder(), tag));
                }
                case 25: {
                    if(StringDecoder.decode(new byte[]{}, 19).equals(tag)) {
                        return new Jk9Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatTag(new byte[]{}, 5, new StringBuilder(), tag));
                }
                case 26: {
                    if(StringDecoder.decode(new byte[]{}, 120).equals(tag)) {
                        return new CcvBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.appendTag(new byte[]{}, 255, new StringBuilder(), tag));
                }
                // Case 27 is the highest index in layoutIds. Any index above it would skip every
                // case and return null.
                case 27: {
                    if(ByteDecoder.decode(new byte[]{}, 143).equals(tag)) {
                        return new N01Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.appendTag(new byte[]{}, 145, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when layoutIds has no entry for layoutId, or when an index has no case. The
        // runtime then asks the dependency mappers.
        return null;
        }

    /**
     * Overload for layouts whose root is several views. For a known layout it only checks that the
     * first view has a tag. It never constructs a binding, so it returns null whenever it does not
     * throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guarding here keeps views[0] below from throwing ArrayIndexOutOfBoundsException or
        // NullPointerException on an empty or null array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same 0-means-unknown rule as the single-view overload. Unknown layouts skip the
        // tag check entirely.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                // The missing-tag error is raised only for layouts listed in layoutIds. Unknown
                // layouts with no tag still return null.
                throw new RuntimeException(ByteDecoder.decode(new byte[]{}, 169));
            }
        }
        return null;
        }

    /**
     * Maps a tag string back to a layout resource id. It returns 0 for a null tag or an unknown
     * tag; 0 is never a valid resource id, so callers can treat it as "not found".
     */
    @Override
    public int getLayoutId(final String tag) {
        // The null check comes before the map lookup, so a null tag never reaches sKeys. First
        // access to InnerLayoutIdLookup triggers its static initializer, so the table is built on
        // the first non-null call.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Checking for null before auto-unboxing avoids a NullPointerException when the tag is not
        // a key in sKeys.
        return tmpVal == null ? 0 : tmpVal;
        }

    /**
     * Returns a new list on each call, so callers may change it without touching any shared state.
     * The initial capacity of 14 equals the number of mappers added below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
        // The androidx base adapters mapper comes first, followed by one generated mapper per
        // dependent module. Each is a separate DataBinderMapper consulted for layouts this class
        // returns null or 0 for.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.norvarex.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        // Removing an entry here leaves that module's layouts unresolvable through this mapper
        // chain, and getDataBinder would then hand back null for them.
        return result;
        }

    // Maps layout tags to layout resource ids
    public static class InnerLayoutIdLookup {
        /**
         * Holding the map in a nested static class delays building it until getLayoutId first
         * reads sKeys. The map is never written after the static block, so reads share one fixed
         * table.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

        static {
            // Each put ties one expected tag string to one layout id. A later put with an equal
            // key replaces the earlier value, so each distinct tag resolves to exactly one layout.
            sKeys.put(StringDecoder.decode(new byte[]{}, 224), R.layout.u5j);
            sKeys.put(StringDecoder.decode(new byte[]{}, 234), R.layout.bg6);
            sKeys.put(ByteDecoder.decode(new byte[]{}, 247), R.layout.ujo);
            sKeys.put(ByteDecoder.decode(new byte[]{}, 229), R.layout.j3n);
            sKeys.put(StringDecoder.decode(new byte[]{}, 64), R.layout.y_0);
            sKeys.put(ByteDecoder.decode(new byte[]{}, 173), R.layout.vx0);
            sKeys.put(StringDecoder.decode(new byte[]{}, 217), R.layout.wk1);
            sKeys.put(StringDecoder.decode(new byte[]{}, 123), R.layout.y6w);
            sKeys.put(StringDecoder.decode(new byte[]{}, 205), R.layout.wj3);
            sKeys.put(StringDecoder.decode(new byte[]{}, 39), R.layout.c6k);
            sKeys.put(StringDecoder.decode(new byte[]{}, 21), R.layout.iro);
            sKeys.put(StringDecoder.decode(new byte[]{}, 67), R.layout.uu_);
            sKeys.put(ByteDecoder.decode(new byte[]{}, 212), R.layout.ion);
            sKeys.put(StringDecoder.decode(new byte[]{}, 207), R.layout.ty5);
            sKeys.put(ByteDecoder.decode(new byte[]{}, 36), R.layout.hi7);
            sKeys.put(ByteDecoder.decode(new byte[]{}, 217), R.layout.m6f);
            sKeys.put(ByteDecoder.decode(new byte[]{}, 40), R.layout.y_d);
            sKeys.put(StringDecoder.decode(new byte[]{}, 183), R.layout.jnr);
            sKeys.put(ByteDecoder.decode(new byte[]{}, 255), R.layout.kd4);
            sKeys.put(StringDecoder.decode(new byte[]{}, 42), R.layout.dhq);
            sKeys.put(StringDecoder.decode(new byte[]{}, 93), R.layout.oko);
            sKeys.put(ByteDecoder.decode(new byte[]{}, 180), R.layout.rbt);
            sKeys.put(StringDecoder.decode(new byte[]{}, 121), R.layout.my6);
            sKeys.put(StringDecoder.decode(new byte[]{}, 123), R.layout.ln9);
            sKeys.put(ByteDecoder.decode(new byte[]{}, 214), R.layout.jk9);
            sKeys.put(ByteDecoder.decode(new byte[]{}, 109), R.layout.ccv);
            // Contains 27 puts, one for each layout in layoutIds. getLayoutId returns the R.layout
            // value stored here, and getDataBinder can then map that value to a case index.
            sKeys.put(ByteDecoder.decode(new byte[]{}, 139), R.layout.n01);
        }
        }

}
