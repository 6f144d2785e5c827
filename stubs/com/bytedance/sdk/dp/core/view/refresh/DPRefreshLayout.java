// Stand-in for the ByteDance DP (news widget) SDK's refresh layout (the SDK cannot be had): holds the list, keeps its
// listeners and shows its refresh and load-more indicators while they run; no pull gesture.
package com.bytedance.sdk.dp.core.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DPRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadListener {
        void onLoad();
    }

    public OnRefreshListener refreshListener;
    public OnLoadListener loadListener;
    private View refreshView;
    private View loadView;

    public DPRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        loadListener = listener;
    }

    public void setRefreshView(View view) {
        refreshView = view;
    }

    public void setLoadView(View view) {
        loadView = view;
    }

    public void setRefreshing(boolean on) {
        show(refreshView, on);
    }

    public void setLoading(boolean on) {
        show(loadView, on);
    }

    private void show(View view, boolean on) {
        if (view == null) {
            return;
        }
        if (on && view.getParent() == null) {
            addView(view);
        } else if (!on) {
            removeView(view);
        }
    }
}
