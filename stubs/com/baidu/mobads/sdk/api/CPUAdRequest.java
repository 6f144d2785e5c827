// Stand-in for the Baidu mobads CPU SDK's content request (the SDK cannot be had): keeps the parameters its callers set.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public final class CPUAdRequest {
    public final CpuLpFontSize lpFontSize;
    public final int downloadAppConfirmPolicy;
    public final String customUserId;
    public final int listScene;
    public final String keyWords;
    public final Map<String, String> extras;

    CPUAdRequest(Builder b) {
        lpFontSize = b.lpFontSize;
        downloadAppConfirmPolicy = b.downloadAppConfirmPolicy;
        customUserId = b.customUserId;
        listScene = b.listScene;
        keyWords = b.keyWords;
        extras = new HashMap<>(b.extras);
    }

    public static final class Builder {
        CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        int downloadAppConfirmPolicy;
        String customUserId;
        int listScene;
        String keyWords;
        final Map<String, String> extras = new HashMap<>();

        public Builder setLpFontSize(CpuLpFontSize size) {
            lpFontSize = size;
            return this;
        }

        public Builder setDownloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String id) {
            customUserId = id;
            return this;
        }

        public Builder setListScene(int scene) {
            listScene = scene;
            return this;
        }

        public Builder setKeyWords(String words) {
            keyWords = words;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
