/*
 * Click handler that finishes the activity hosting the given fragment, so a tap closes that
 * screen.
 */
package app.hot.listeners;

import app.news.feature.hot.ui.view.HotNewsFragment;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class FinishOnClickListener implements View.OnClickListener {
    public final HotNewsFragment fragment;

    public FinishOnClickListener(HotNewsFragment subscribe) {
        this.fragment = subscribe;
    }

    @Override
    public final void onClick(View v) {
        Fragment owner = this.fragment;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Activity activity = owner.getActivity();
        // getActivity returns null when the fragment is not attached, and in that case the click
        // is ignored.
        if (activity != null) {
            activity.finish();
        }
    }
}
