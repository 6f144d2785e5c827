// Stand-in for the ByteDance DP (news widget) SDK's start-up config (the SDK cannot be had): keeps what its callers set.
package com.bytedance.sdk.dp;

public final class DPSdkConfig {

    /** What the SDK reports when its start-up ends. */
    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public final boolean debug;
    public final boolean needInitAppLog;
    public final InitListener initListener;

    DPSdkConfig(Builder b) {
        debug = b.debug;
        needInitAppLog = b.needInitAppLog;
        initListener = b.initListener;
    }

    public static final class Builder {
        boolean debug;
        boolean needInitAppLog;
        InitListener initListener;

        public Builder debug(boolean on) {
            debug = on;
            return this;
        }

        public Builder needInitAppLog(boolean on) {
            needInitAppLog = on;
            return this;
        }

        public Builder initListener(InitListener listener) {
            initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
