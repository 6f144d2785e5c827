// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.onetab;

import java.util.List;

/** The one-tab page as its presenter and host see it. */
public interface OneTabView {
    void onDataLoaded(boolean refresh, List data);

    void refresh();

    void scrollToTop();
}
