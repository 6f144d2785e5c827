// Stand-in for the ByteDance DP (news widget) SDK's news error view (the SDK cannot be had): a tip line and, when asked
// for, a retry button.
package com.bytedance.sdk.dp.core.view.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DPNewsErrorView extends LinearLayout {
    private final TextView tip;
    private final Button retry;

    public DPNewsErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tip = new TextView(context);
        retry = new Button(context);
        retry.setText(android.R.string.ok);
        addView(tip);
        addView(retry);
    }

    public void setTipText(String text) {
        tip.setText(text);
    }

    /** Shows the retry button with the tip, or the tip alone. */
    public void showTip(boolean withRetry) {
        retry.setVisibility(withRetry ? View.VISIBLE : View.GONE);
    }

    public void setRetryListener(View.OnClickListener listener) {
        retry.setOnClickListener(listener);
    }
}
