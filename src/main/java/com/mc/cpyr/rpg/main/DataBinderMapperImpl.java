/*
 * Picks, for the data-binding runtime, which generated binding class to build for a layout
 * inflated from this module. A layout resource id is first turned into a small index through
 * layoutIdToIndex. getDataBinder then switches on that index, checks the root view's tag against
 * one expected string, and either builds the matching binding or throws. getLayoutId works the
 * other way, from a tag string to a layout id, using the static map in LayoutIdLookup.
 * collectDependencies hands the runtime more mappers, and all tables are filled in static
 * initializers and only read afterwards.
 */
package com.mc.cpyr.rpg.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.text.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.main.view.layout.databinding.ScreenBinding;
import app.ui.main.view.layout.databinding.AdLog;
import app.ui.main.view.layout.databinding.AwardAdHostFragment;
import app.ui.main.view.layout.databinding.LifecycleOwner;
import app.ui.main.view.layout.databinding.PageBinding;
import app.ui.main.view.layout.databinding.SearchAdapter;
import app.ui.main.view.layout.databinding.SectionBinding;
import app.ui.main.view.layout.databinding.ScreenSize;
import app.ui.main.view.layout.databinding.Subscribe;
import app.ui.main.view.layout.databinding.PanelBinding;
import app.ui.main.view.layout.databinding.ContainerBinding;

/**
 * Extends the androidx DataBinderMapper; the runtime calls the overridden methods with the layout
 * id it inflated, and this class answers only for the ids in its own tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the index of their binding class.
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(11);

    static {
        // Each index must agree with the case label in getDataBinder that builds that layout's
        // binding; renumbering one side alone would build the wrong binding class or reach no case
        // at all.
        layoutIdToIndex.put(R.layout.x6i, 1);
        layoutIdToIndex.put(R.layout.aul, 2);
        layoutIdToIndex.put(R.layout.m7_, 3);
        layoutIdToIndex.put(R.layout.ooy, 4);
        layoutIdToIndex.put(R.layout.fq6, 5);
        layoutIdToIndex.put(R.layout.jle, 6);
        layoutIdToIndex.put(R.layout.p0w, 7);
        layoutIdToIndex.put(R.layout.ul2, 8);
        layoutIdToIndex.put(R.layout.j3m, 9);
        layoutIdToIndex.put(R.layout.o65, 10);
        layoutIdToIndex.put(R.layout.sab, 11);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched, the same value as an unknown tag, so
        // callers see a single not-found result.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        // HashMap.get gives null for a missing key, which is turned into 0 here instead of being
        // unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that is not in the table yields 0, for example, so the check below fails and the
        // method returns null.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag on the root view tells which layout the view was inflated from; without it
            // the binding cannot be checked, so a missing tag is a hard error rather than a null
            // result.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 87));
            }
            // Each case accepts exactly one tag value. Any other tag throws
            // IllegalArgumentException with a message that has the tag appended, so a view from a
            // mismatched layout fails at once instead of being bound to the wrong fields.
            switch (localizedLayoutId) {
                case 1: {
                    // The call is made on the decoded string with the tag as the argument, so a
                    // tag of any Object type can be passed; a tag that is not a String never
                    // matches and goes to the throw.
                    if (StringDecoder.decode(new byte[]{}, 152).equals(tag)) {
                        return new SearchAdapter(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.buildMessage(new byte[]{}, 75, new StringBuilder(), tag));
                }
                case 2: {
                    if (StringDecoder.decode(new byte[]{}, 51).equals(tag)) {
                        return new PageBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.composeMessage(new byte[]{}, 58, new StringBuilder(), tag));
                }
                case 3: {
                    if (app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 138).equals(tag)) {
                        return new AdLog(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.composeMessage(new byte[]{}, 197, new StringBuilder(), tag));
                }
                case 4: {
                    if (StringDecoder.decode(new byte[]{}, 146).equals(tag)) {
                        return new ScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.buildMessage(new byte[]{}, 192, new StringBuilder(), tag));
                }
                case 5: {
                    if (StringDecoder.decode(new byte[]{}, 5).equals(tag)) {
                        return new ContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.composeMessage(new byte[]{}, 19, new StringBuilder(), tag));
                }
                case 6: {
                    if (app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 237).equals(tag)) {
                        return new Subscribe(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.buildMessage(new byte[]{}, 170, new StringBuilder(), tag));
                }
                case 7: {
                    if (app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 131).equals(tag)) {
                        return new PanelBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.composeMessage(new byte[]{}, 200, new StringBuilder(), tag));
                }
                case 8: {
                    if (app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 208).equals(tag)) {
                        return new SectionBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.buildMessage(new byte[]{}, 188, new StringBuilder(), tag));
                }
                case 9: {
                    if (StringDecoder.decode(new byte[]{}, 26).equals(tag)) {
                        return new ScreenSize(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.composeMessage(new byte[]{}, 247, new StringBuilder(), tag));
                }
                case 10: {
                    if (app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 128).equals(tag)) {
                        return new AwardAdHostFragment(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.composeMessage(new byte[]{}, 247, new StringBuilder(), tag));
                }
                case 11: {
                    if (app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 27).equals(tag)) {
                        return new LifecycleOwner(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.composeMessage(new byte[]{}, 33, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when the layout id is not in layoutIdToIndex, since each stored index from
        // 1 to 11 has a case that either returns or throws.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 21 equals the number of mappers added below. Each call builds new mapper
        // instances, and the list is returned as a fresh ArrayList.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.chat.DataBinderMapperImpl());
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

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                             int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an index error
        // for callers that pass no roots.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // Only the first view's tag is checked. A tagged view for a known layout still falls
        // through to null, because no binding is built from several roots here, so every path ends
        // in null or an exception.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 55));
            }
        }
        return null;
    }

    // Looks up layout resource ids by view tag.
    public static class LayoutIdLookup {

        /**
         * Keys are tag strings and values are layout ids that are also keys in layoutIdToIndex. A
         * tag whose layout is missing from that table would resolve in getLayoutId but never bind
         * in getDataBinder.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(11);

        static {
            // These entries are filled once, when LayoutIdLookup is first used, which is the first
            // getLayoutId call; a repeated key would silently replace the earlier entry, and the
            // map would then hold fewer than eleven entries.
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 73), R.layout.x6i);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 30), R.layout.aul);
            tagToLayoutId.put(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 43), R.layout.m7_);
            tagToLayoutId.put(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 122), R.layout.ooy);
            tagToLayoutId.put(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 56), R.layout.fq6);
            tagToLayoutId.put(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 223), R.layout.jle);
            tagToLayoutId.put(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 253), R.layout.p0w);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 21), R.layout.ul2);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 54), R.layout.j3m);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 201), R.layout.o65);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 65), R.layout.sab);
        }
    }
}
