package app.ad.action.container;

import android.app.Activity;
import android.view.ViewGroup;

/** The place an ad view is put into: its view group, and the page that shows it. */
public interface AdViewContainer {
    Activity getActivity();

    ViewGroup getParent();
}
