// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.list.item;

/** The list items' events, none of them needed by default. */
public interface ItemEventListener {
}
