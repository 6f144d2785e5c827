/*
 * Observes the result of a load-more request for the hot news list. It either marks the refresh
 * layout as having nothing more to load or appends the new page to the adapter's items. The
 * result's success flag is not read here; only the payload decides which branch runs.
 */
package app.hot.listeners;

import app.news.feature.hot.ui.view.HotNewsFragment;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.ad.functional.Result2;
import app.logging.AdLog;
import app.strings.StringCipher;
import app.tabs.host.DefaultTabName;
import app.ui.databinding.RefreshListBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import support.strings.StringDecoder;

public final class LoadStateObserver implements Observer {

    public final HotNewsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HotNewsFragment fragment = this.fragment;
        Result2 result = (Result2) obj;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment,
                StringCipher.decode(new byte[]{}, 211));
        // A null payload is treated like an empty list and takes the no-more branch.
        List data = (List) result.getPayload();
        AdLog.log(DefaultTabName.INSTANCE,
                StringDecoder.decode(new byte[]{}, 38),
                StringCipher.decode(new byte[]{}, 95));
        // An empty page means there is nothing more to load
        if ((data != null && !data.isEmpty() ? 0 : 1) != 0) {
            ((RefreshListBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            ((RefreshListBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            // Builds a new list from the current items, so existing rows stay first and the
            // converted page follows them.
            List items = new ArrayList(fragment.getAdapter().getItems());
            items.addAll(fragment.getViewModel().appendNewsItems(false, data));
            fragment.getAdapter().setItems(items);
            // notifyDataSetChanged redraws every row, since no changed item range is reported.
            fragment.getAdapter().notifyDataSetChanged();
        }
    }

    public LoadStateObserver(HotNewsFragment baseActivity2) {
        this.fragment = baseActivity2;
    }
}
