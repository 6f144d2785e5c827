/*
 * Load-more callback for the hot news list: when the refresh layout asks for more, it tells the
 * fragment's view model to load hot news with the flag false.
 */
package app.hot.listeners;

import app.news.feature.hot.ui.view.HotNewsFragment;
import app.strings.StringCipher;

import kotlin.jvm.internal.Intrinsics;

import support.ui.widget.refresh.LoadMoreListener;

public final class LoadingHideCallback implements LoadMoreListener {

    public final HotNewsFragment fragment;

    @Override
    public final void onLoadMore() {
        HotNewsFragment fragment = this.fragment;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        // Throws if the stored fragment is null, before the load starts.
        Intrinsics.checkNotNullParameter(fragment,
                StringCipher.decode(new byte[]{}, 177));
        fragment.getViewModel().loadHotNews(false);
    }

    public LoadingHideCallback(HotNewsFragment baseActivity2) {
        this.fragment = baseActivity2;
    }
}
