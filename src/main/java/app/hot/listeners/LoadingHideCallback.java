package app.hot.listeners;

import com.app.api.base.binding.BindingFragment;
import app.strings.StringCipher;

import kotlin.jvm.internal.Intrinsics;

import support.ui.widget.refresh.LoadMoreListener;

public final class LoadingHideCallback implements LoadMoreListener {

    public final BaseActivity2 fragment;

    @Override
    public final void onLoadMore() {
        BindingFragment fragment = this.fragment;
        BaseActivity2.Companion companion = BaseActivity2.Companion;
        Intrinsics.checkNotNullParameter(fragment,
                StringCipher.decode(new byte[]{}, 177));
        ((ListViewModel) fragment.getViewModel()).load(false);
    }

    public LoadingHideCallback(BaseActivity2 baseActivity2) {
        this.fragment = baseActivity2;
    }
}
