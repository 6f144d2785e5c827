// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.base;

/** A page's presenter; the page it serves is set when the page creates it. */
public abstract class BannerBase {
    public Object view;
}
