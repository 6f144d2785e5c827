// Stand-in for the ByteDance DP (news widget) SDK's news refresh indicator (the SDK cannot be had): a plain spinner.
package com.bytedance.sdk.dp.core.view.news;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.sdk.dp.core.view.DPLoadingView;

public class DPNewsRefreshView extends DPLoadingView {
    public DPNewsRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
