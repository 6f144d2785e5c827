/*
 * Click handler for the retry control of the hot news list; it reloads by calling the fragment's
 * refresh, exactly as a swipe-to-refresh does.
 */
package app.hot.listeners;

import app.news.feature.hot.ui.view.HotNewsFragment;
import android.view.View;

import app.strings.StringCipher;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {

    public final HotNewsFragment fragment;

    @Override
    public final void onClick(View view) {
        HotNewsFragment fragment = this.fragment;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        // Null check on the stored fragment; a null reference throws here.
        Intrinsics.checkNotNullParameter(fragment,
                StringCipher.decode(new byte[]{}, 255));
        fragment.refresh();
    }

    public RetryClickListener(HotNewsFragment baseActivity2) {
        this.fragment = baseActivity2;
    }
}
