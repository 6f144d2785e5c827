// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.model;

/** A news item of the list. One the user disliked is filtered out. */
public class NewsItem {
    public long groupId;
    public String title;
    public String source;
    public boolean adDisliked;
    public boolean newsDisliked;

    public boolean isFilteredOut() {
        return newsDisliked;
    }
}
