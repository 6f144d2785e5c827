/*
 * Turns a loaded settings result into a content fragment for a NewsListFragment. It embeds that
 * fragment in the host's child fragment container, or shows the host's empty view when no fragment
 * can be built. A successful result with state 2 yields a NewsDetailFragment; otherwise tab
 * position 1 yields a NewsSingleFragment and any other position yields a NewsMultiFragment. The
 * detail and multi fragments receive the host's tab position and channel name in their argument
 * bundle.
 */
package app.ad.fragment.display;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.dwkandroidrwd.hypctsoptic.R;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import o0O00o00.oO0o0o.oOOo0OO;

import kotlin.jvm.internal.Intrinsics;

import app.cache.FragmentLauncher;
import app.ad.functional.Result2;
import app.logging.LogUtils;
import app.tabs.host.DefaultTabName;
import app.session.model.KeyState;
import app.ui.databinding.ContentBinding;
import app.news.fragment.NewsDetailFragment;
import app.hot.tabs.NewsMultiFragment;
import app.news.single.ui.NewsSingleFragment;

public final class AdFragmentObserver implements Observer {
    public final NewsListFragment host;
    
    public AdFragmentObserver(NewsListFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment;
        Fragment detailFragment;
        NewsListFragment host = this.host;
        // The emitted value is cast without a check, so an emission that is not a Result2 throws
        // ClassCastException here.
        Result2 res = (Result2) obj;
        NewsListFragment.Companion companion = NewsListFragment.Companion;
        Intrinsics.checkNotNullParameter(host, oOOo0OO.ooO0Oo(new byte[]{}, 154));
        Intrinsics.checkNotNullExpressionValue(res, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 232));
        // The loaded settings decide which content fragment is embedded; without one the empty view stays shown
        if (res.isSuccess()) {
            KeyState settings = (KeyState) res.getPayload();
            // A successful result with no payload is logged and treated like a failure, so the
            // empty view stays visible.
            if (settings == null) {
                LogUtils.log(DefaultTabName.instance, oOOo0OO.ooO0Oo(new byte[]{}, 107), oOOo0OO.ooO0Oo(new byte[]{}, 95));
                fragment = null;
            } else if (settings.getState() == 2) {
                NewsDetailFragment.Companion companion2 = NewsDetailFragment.Companion;
                int i = host.tabPosition;
                String str = host.channelName;
                Intrinsics.checkNotNullParameter(str, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 59));
                Bundle bundle = new Bundle();
                bundle.putInt(oOOo0OO.ooO0Oo(new byte[]{}, 206), i);
                bundle.putString(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 20), str);
                detailFragment = new NewsDetailFragment();
                detailFragment.setArguments(bundle);
                fragment = detailFragment;
            } else {
                int tabPosition = host.tabPosition;
                // Tab position 1 gets a single-feed fragment created with a null argument, while
                // every other position, including 0, gets the multi fragment.
                if (tabPosition == 1) {
                    detailFragment = NewsSingleFragment.Companion.newInstance(null);
                } else {
                    NewsMultiFragment.Companion companion4 = NewsMultiFragment.Companion;
                    String channelName = host.channelName;
                    Intrinsics.checkNotNullParameter(channelName, oOOo0OO.ooO0Oo(new byte[]{}, 87));
                    Bundle bundle = new Bundle();
                    bundle.putInt(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 69), tabPosition);
                    bundle.putString(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 42), channelName);
                    detailFragment = new NewsMultiFragment();
                    detailFragment.setArguments(bundle);
                }
                fragment = detailFragment;
            }
        } else {
            fragment = null;
        }
        if (fragment != null) {
            // Called before the field is reassigned, so it still runs while the previous embedded
            // fragment is the one recorded.
            host.removeEmbeddedFragment();
            host.embeddedFragment = fragment;
            ((ContentBinding) host.getBinding()).emptyView.setVisibility(8);
            FragmentLauncher launcher = FragmentLauncher.INSTANCE;
            FragmentManager childFragmentManager = host.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 213));
            // Uses the host's child fragment manager, so the embedded fragment's lifecycle follows
            // the host's; it goes into container R.id.e9g with an empty tag.
            launcher.showFragment(childFragmentManager, fragment, R.id.e9g, "");
            return;
        }
        ((ContentBinding) host.getBinding()).emptyView.setVisibility(0);
    }
}
