// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.onetab;

import java.util.List;
import java.util.Map;

/** Tells the host's news listener the items of a loaded page. */
public final class ItemShowNotifier implements Runnable {
    private final NewsOneTabFragment page;
    private final List<Map<String, Object>> items;

    public ItemShowNotifier(NewsOneTabFragment page, List<Map<String, Object>> items) {
        this.page = page;
        this.items = items;
    }

    @Override
    public void run() {
        if (page.newsParams != null && page.newsParams.mListener != null) {
            page.newsParams.mListener.onDPRequestSuccess(items);
        }
    }
}
