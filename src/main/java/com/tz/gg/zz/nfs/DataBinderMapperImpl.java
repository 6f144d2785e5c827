/*
 * Resolves a view's layout to the matching generated binding class for Android data binding.
 * LayoutIds maps tag names to layout resource ids, and getLayoutId reads that table.
 * INTERNAL_LAYOUT_ID_LOOKUP then maps those layout ids to a dense index from 1 to 23, which
 * getDataBinder switches on to build a binding after checking the view's tag. Both tables are
 * static and are filled once, in static initializers, when each class loads. collectDependencies
 * returns the mappers of other modules so that layouts not handled here can be resolved elsewhere.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.codec.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.util.codec.bytes.decode.ByteStringDecoder;
import app.util.text.format.StringFormatter;

import app.module.main.ui.item.databinding.FooterBinding;
import app.module.main.ui.item.databinding.HeaderBinding;
import app.module.main.ui.item.databinding.PanelBinding;
import app.module.main.ui.item.databinding.AdLog;
import app.module.main.ui.item.databinding.AwardAdHostFragment;
import app.module.main.ui.item.databinding.LifecycleOwnerBinding;
import app.module.main.ui.item.databinding.SearchAdapter;
import app.module.main.ui.item.databinding.ScreenSize;
import app.module.main.ui.item.databinding.SubscribeBinding;
import app.module.main.ui.item.databinding.ScopeKey;
import app.module.main.ui.item.databinding.RewardAdDialog;
import app.module.main.ui.item.databinding.RowBinding;
import app.module.main.ui.item.databinding.LabelBinding;
import app.module.main.ui.item.databinding.TileBinding;
import app.module.main.ui.item.databinding.EntryBinding;
import app.module.main.ui.item.databinding.BadgeBinding;
import app.module.main.ui.item.databinding.SectionBinding;
import app.module.main.ui.item.databinding.CellBinding;
import app.module.main.ui.item.databinding.ChipBinding;
import app.module.main.ui.item.databinding.BlockBinding;
import app.module.main.ui.item.databinding.StripBinding;
import app.module.main.ui.item.databinding.CardBinding;
import app.module.main.ui.item.databinding.BannerBinding;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for binding
 * instances. It holds no instance state, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal index used by getDataBinder.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

    static {
        // Each layout gets a distinct index from 1 to 23. Index 0 is left unused because
        // SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout
        // this mapper does not own.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jzo, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qv_, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b4q, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.la3, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nxc, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rdk, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.br0, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wi, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cqj, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jsf, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp8, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lz_, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h2n, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o24, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whg, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.txp, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cfe, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h5g, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hg8, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ujy, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vww, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ygw, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tzb, 23);
    }

    /**
     * Returns the layout resource id for a tag name, or 0 for a null or unknown tag. The 0 lets
     * the caller tell that this module does not own the tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // Short-circuits a null tag to 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutNameToId.get(tag);
        // The null check is needed because unboxing a missing (null) Integer into the int return
        // value would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds the binding for a single root view. The layout id is first translated to a local
     * index. The view's tag is then checked against the tag expected for that layout, and the
     * matching binding class is built from the component and the view. Layouts not registered here
     * return null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Unregistered layout ids come back as 0 from SparseIntArray.get, so the check below skips
        // them. For example, R.layout.nxc yields 5, which selects the BannerBinding case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag on the root view is used to confirm that the view came from the layout the
            // id names before a binding is built on it.
            final Object tag = view.getTag();
            if (tag == null) {
                // A registered layout whose root has no tag cannot be verified, so this throws a
                // RuntimeException instead of returning null.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 100));
            }
            // Each case calls equals on the decoded expected string with the tag as the argument.
            // A tag that is not an equal String therefore fails the match and falls to that case's
            // throw.
            switch (localizedLayoutId) {
                case 1: {
                    if (StringDecoder.decode(new byte[]{}, 29).equals(tag)) {
                        // A new binding object is constructed on every successful match; nothing
                        // is cached in this mapper.
                        return new SearchAdapter(bindingComponent, view);
                    }
                    // On a tag mismatch this throws IllegalArgumentException. Its message is built
                    // by the formatter from a template argument, a StringBuilder and the actual
                    // tag.
                    throw new IllegalArgumentException(StringFormatter.format(new byte[]{}, 78, new StringBuilder(), tag));
                }
                case 2: {
                    // Cases differ in which decoder produces the expected tag, but each one
                    // follows the same pattern: return a binding on a match, otherwise throw.
                    if (ByteStringDecoder.decode(new byte[]{}, 142).equals(tag)) {
                        return new HeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.format(new byte[]{}, 186, new StringBuilder(), tag));
                }
                case 3: {
                    if (ByteStringDecoder.decode(new byte[]{}, 221).equals(tag)) {
                        return new AdLog(bindingComponent, view);
                    }
                    // This case builds its error text with formatValue instead of format, and
                    // still passes in the mismatched tag.
                    throw new IllegalArgumentException(StringFormatter.formatValue(new byte[]{}, 69, new StringBuilder(), tag));
                }
                case 4: {
                    if (ByteStringDecoder.decode(new byte[]{}, 172).equals(tag)) {
                        return new FooterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.format(new byte[]{}, 40, new StringBuilder(), tag));
                }
                case 5: {
                    if (ByteStringDecoder.decode(new byte[]{}, 234).equals(tag)) {
                        return new BannerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatValue(new byte[]{}, 111, new StringBuilder(), tag));
                }
                case 6: {
                    if (StringDecoder.decode(new byte[]{}, 188).equals(tag)) {
                        return new SubscribeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatValue(new byte[]{}, 61, new StringBuilder(), tag));
                }
                case 7: {
                    if (StringDecoder.decode(new byte[]{}, 183).equals(tag)) {
                        return new CardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.format(new byte[]{}, 129, new StringBuilder(), tag));
                }
                case 8: {
                    if (ByteStringDecoder.decode(new byte[]{}, 141).equals(tag)) {
                        return new RowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatValue(new byte[]{}, 53, new StringBuilder(), tag));
                }
                case 9: {
                    if (ByteStringDecoder.decode(new byte[]{}, 74).equals(tag)) {
                        // Index 9 builds ScreenSize; the class built for each index is fixed by
                        // its case, whatever the class is named.
                        return new ScreenSize(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatValue(new byte[]{}, 178, new StringBuilder(), tag));
                }
                case 10: {
                    if (ByteStringDecoder.decode(new byte[]{}, 233).equals(tag)) {
                        return new TileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatValue(new byte[]{}, 61, new StringBuilder(), tag));
                }
                case 11: {
                    if (StringDecoder.decode(new byte[]{}, 196).equals(tag)) {
                        return new EntryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatValue(new byte[]{}, 127, new StringBuilder(), tag));
                }
                case 12: {
                    if (StringDecoder.decode(new byte[]{}, 161).equals(tag)) {
                        return new AwardAdHostFragment(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatValue(new byte[]{}, 225, new StringBuilder(), tag));
                }
                case 13: {
                    if (StringDecoder.decode(new byte[]{}, 131).equals(tag)) {
                        return new CellBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatValue(new byte[]{}, 199, new StringBuilder(), tag));
                }
                case 14: {
                    if (ByteStringDecoder.decode(new byte[]{}, 139).equals(tag)) {
                        return new LifecycleOwnerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatValue(new byte[]{}, 33, new StringBuilder(), tag));
                }
                case 15: {
                    if (StringDecoder.decode(new byte[]{}, 202).equals(tag)) {
                        return new PanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.format(new byte[]{}, 232, new StringBuilder(), tag));
                }
                case 16: {
                    if (StringDecoder.decode(new byte[]{}, 208).equals(tag)) {
                        return new SectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatValue(new byte[]{}, 42, new StringBuilder(), tag));
                }
                case 17: {
                    if (StringDecoder.decode(new byte[]{}, 104).equals(tag)) {
                        return new ScopeKey(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.format(new byte[]{}, 6, new StringBuilder(), tag));
                }
                case 18: {
                    if (StringDecoder.decode(new byte[]{}, 12).equals(tag)) {
                        return new RewardAdDialog(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatValue(new byte[]{}, 69, new StringBuilder(), tag));
                }
                case 19: {
                    if (StringDecoder.decode(new byte[]{}, 132).equals(tag)) {
                        return new LabelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.format(new byte[]{}, 11, new StringBuilder(), tag));
                }
                case 20: {
                    if (StringDecoder.decode(new byte[]{}, 75).equals(tag)) {
                        return new BadgeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.format(new byte[]{}, 104, new StringBuilder(), tag));
                }
                case 21: {
                    if (ByteStringDecoder.decode(new byte[]{}, 33).equals(tag)) {
                        return new ChipBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.format(new byte[]{}, 202, new StringBuilder(), tag));
                }
                case 22: {
                    if (StringDecoder.decode(new byte[]{}, 150).equals(tag)) {
                        return new BlockBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.formatValue(new byte[]{}, 147, new StringBuilder(), tag));
                }
                case 23: {
                    if (StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
                        return new StripBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.format(new byte[]{}, 155, new StringBuilder(), tag));
                }
                // No current index reaches here, because the lookup table only holds values 1 to
                // 23 and each has a case. An index added to the table without a matching case
                // would fall through to the null return.
                default:
                    break;
            }
        }
        // Reached for unregistered layouts. Null tells the caller this mapper does not handle the
        // layout, which leaves room for the dependency mappers to be tried.
        return null;
    }

    /**
     * Lists the binder mappers of thirteen other modules, starting with the androidx base
     * adapters, so that their layouts can be resolved too. Each call creates a fresh list and
     * fresh mapper instances.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 13 matches the number of add calls below, so the list does not need to
        // grow.
        List<DataBinderMapper> mUPVersion = new ArrayList<DataBinderMapper>(13);
        mUPVersion.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mUPVersion.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        mUPVersion.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        mUPVersion.add(new com.dn.vi.ext.DataBinderMapperImpl());
        mUPVersion.add(new com.dn.wc.DataBinderMapperImpl());
        mUPVersion.add(new com.vellafen.admodule.DataBinderMapperImpl());
        mUPVersion.add(new com.vellafen.api.DataBinderMapperImpl());
        mUPVersion.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        mUPVersion.add(new com.vellafen.norvarex.DataBinderMapperImpl());
        mUPVersion.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        mUPVersion.add(new com.tz.gg.kits.DataBinderMapperImpl());
        mUPVersion.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        mUPVersion.add(new com.vig.ads.embed.DataBinderMapperImpl());
        // The caller owns the returned ArrayList; changing it does not affect later calls, since
        // each call builds a new one.
        return mUPVersion;
    }

    /**
     * Variant for layouts whose binding spans several root views. Only the first view's tag is
     * examined.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                                 View[] views, int layoutId) {
        // A null or empty array returns null at once, which also keeps the views[0] access below
        // from throwing.
        if (views == null || views.length == 0) {
            return null;
        }
        // Uses the same index table as the single-view overload, so the same 23 layouts count as
        // registered.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a registered layout, the first view must carry a tag, otherwise a
            // RuntimeException is thrown.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 1));
            }
        }
        // Every path that does not throw ends here, so this overload returns null for every
        // layout, registered or not.
        return null;
    }

    // Maps layout tag names to layout resource ids.
    public static class LayoutIds {
        /**
         * Keyed by decoded tag name. The values are the same 23 layout ids registered in
         * INTERNAL_LAYOUT_ID_LOOKUP, so a name found here leads, through its layout id, to a case
         * in getDataBinder. Being public and static, the map is shared by all mapper instances.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(23);

        static {
            // Each entry pairs one decoded name with one layout id. HashMap keeps one value per
            // key, so a name that decodes equal to an earlier one replaces that earlier entry.
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 55), R.layout.jzo);
            layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 56), R.layout.qv_);
            layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 116), R.layout.b4q);
            layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 255), R.layout.la3);
            layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 81), R.layout.nxc);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 99), R.layout.rdk);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 151), R.layout.br0);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 157), R.layout.wi);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 248), R.layout.cqj);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 248), R.layout.jsf);
            layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 9), R.layout.wp8);
            layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 119), R.layout.lz_);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 103), R.layout.h2n);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 168), R.layout.o24);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 10), R.layout.whg);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 40), R.layout.txp);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 254), R.layout.cfe);
            layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 214), R.layout.h5g);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 83), R.layout.hg8);
            layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 23), R.layout.ujy);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 197), R.layout.vww);
            layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 176), R.layout.ygw);
            // Last entry, so the map ends with at most 23 names, one per put call.
            layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 113), R.layout.tzb);
        }
    }
}
