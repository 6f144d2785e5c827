/*
 * Swipe-to-refresh handler that passes the gesture to the hot news fragment's refresh method, the
 * same entry point the retry button uses.
 */
package app.hot.listeners;

import app.news.feature.hot.ui.view.HotNewsFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import support.strings.StringDecoder;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final HotNewsFragment fragment;

    @Override
    public final void onRefresh() {
        HotNewsFragment fragment = this.fragment;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        // Fails fast with an exception when the fragment reference is null, before refresh is
        // called.
        Intrinsics.checkNotNullParameter(fragment,
                StringDecoder.decode(new byte[]{}, 139));
        fragment.refresh();
    }

    public RefreshListener(HotNewsFragment baseActivity2) {
        this.fragment = baseActivity2;
    }
}
