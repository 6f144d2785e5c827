package app.hot.listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class FinishOnClickListener implements View.OnClickListener {
    public final Subscribe fragment;

    public FinishOnClickListener(Subscribe subscribe) {
        this.fragment = subscribe;
    }

    @Override
    public final void onClick(View v) {
        Fragment owner = this.fragment;
        Subscribe.adCfg adcfg = Subscribe.cfg;
        Activity activity = owner.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
