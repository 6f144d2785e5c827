/*
 * Click handler for the news tabs fragment that reloads the tab list by calling its loadTabs
 * method, after checking that the fragment reference is not null.
 */
package app.hot.tabs;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import support.strings.StringDecoder;

public final class ActionClickListener implements View.OnClickListener {

    public final NewsMultiFragment activity;

    @Override
    public final void onClick(View view) {
        NewsMultiFragment activity = this.activity;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 102));
        activity.loadTabs();
    }

    public ActionClickListener(NewsMultiFragment newsMultiFragment) {
        this.activity = newsMultiFragment;
    }
}
