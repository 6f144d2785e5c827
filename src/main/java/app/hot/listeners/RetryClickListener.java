package app.hot.listeners;

import android.view.View;

import app.strings.StringCipher;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {

    public final BaseActivity2 fragment;

    @Override
    public final void onClick(View view) {
        BaseActivity2 fragment = this.fragment;
        BaseActivity2.Companion companion = BaseActivity2.Companion;
        Intrinsics.checkNotNullParameter(fragment,
                StringCipher.decode(new byte[]{}, 255));
        fragment.refresh();
    }

    public RetryClickListener(BaseActivity2 baseActivity2) {
        this.fragment = baseActivity2;
    }
}
