// Stand-in: part of the ByteDance DP SDK's draw-video page, which app/draw/ad/view builds on; the app never asks the SDK
// for a draw widget, so nothing here runs. Only the members that app/draw/ad/view calls.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The draw ad's bottom bar; its start call (named as the code calls it) does nothing here. */
public class DPDrawAdCommLayout extends FrameLayout {
    public DPDrawAdCommLayout(Context context) {
        super(context);
    }

    public void oOoo00Oo() {
    }
}
