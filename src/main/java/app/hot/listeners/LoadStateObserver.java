package app.hot.listeners;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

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

    public final BaseActivity2 fragment;

    @Override
    public final void onChanged(Object obj) {
        BaseActivity2 fragment = this.fragment;
        Result2 result = (Result2) obj;
        BaseActivity2.Companion companion = BaseActivity2.Companion;
        Intrinsics.checkNotNullParameter(fragment,
                StringCipher.decode(new byte[]{}, 211));
        List data = (List) result.data;
        AdLog.log(DefaultTabName.DEFAULT,
                StringDecoder.decode(new byte[]{}, 38),
                StringCipher.decode(new byte[]{}, 95));
        // An empty page means there is nothing more to load
        if ((data != null && !data.isEmpty() ? 0 : 1) != 0) {
            ((RefreshListBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            ((RefreshListBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            fragment.getListAdapter().submitItems(((ListViewModel) fragment.getViewModel()).mapItems(false, data));
        }
    }

    public LoadStateObserver(BaseActivity2 baseActivity2) {
        this.fragment = baseActivity2;
    }
}
