// Stand-in for the ByteDance DP (news widget) SDK's news-widget parameters (the SDK cannot be had): keeps what its callers set.
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {
    public boolean allowDetailShowLock;
    public IDPNewsListener mListener;
    public IDPAdListener mAdListener;
    public boolean mIsOutside;
    public boolean mShowRefreshAnim = true;
    public String mChannelCategory = "__all__";
    public String mNewsListAdCodeId;
    public String mScene = "";
    public int mPadding;

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        allowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener l) {
        mListener = l;
        return this;
    }
}
