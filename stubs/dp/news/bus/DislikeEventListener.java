// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.bus;

public interface DislikeEventListener {
    void onEvent(DislikeEvent event);
}
