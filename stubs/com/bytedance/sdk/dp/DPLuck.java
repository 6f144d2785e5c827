// Stand-in for the ByteDance DP (news widget) SDK's luck (reward) widget (the SDK cannot be had): the scene names its
// callers pass.
package com.bytedance.sdk.dp;

public final class DPLuck {
    public static final String SCENE_NEWS_FEED_ONE_TAB = "news_feed_one_tab";
}
