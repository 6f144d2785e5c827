// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.event;

import dp.news.bus.DislikeEvent;

/** A ad item disliked (or no longer), by its group id. */
public class AdDislikeEvent extends DislikeEvent {
    public long groupId;
    public boolean dislike;
}
