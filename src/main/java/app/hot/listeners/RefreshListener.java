package app.hot.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import support.strings.StringDecoder;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final BaseActivity2 fragment;

    @Override
    public final void onRefresh() {
        BaseActivity2 fragment = this.fragment;
        BaseActivity2.Companion companion = BaseActivity2.Companion;
        Intrinsics.checkNotNullParameter(fragment,
                StringDecoder.decode(new byte[]{}, 139));
        fragment.refresh();
    }

    public RefreshListener(BaseActivity2 baseActivity2) {
        this.fragment = baseActivity2;
    }
}
