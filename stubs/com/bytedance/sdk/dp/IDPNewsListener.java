// Stand-in for the ByteDance DP (news widget) SDK's news listener (the SDK cannot be had): the events its callers override.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPRefreshFinish() {
    }

    /** The items of a loaded page (group_id, source, title, category_name each). */
    public void onDPRequestSuccess(List<Map<String, Object>> items) {
    }

    public void onDPNewsScrollTop(Map<String, Object> data) {
    }

    public void onDPNewsItemClick(Map<String, Object> data) {
    }

    public void onDPVideoPlay(Map<String, Object> data) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> data) {
    }

    public void onDPNewsDetailExit(Map<String, Object> data) {
    }
}
