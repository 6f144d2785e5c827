// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.onetab;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dp.news.ad.AdRequest;
import dp.news.base.BannerBase;
import dp.news.model.NewsItem;

/**
 * Loads the one-tab page's news: like the widget stand-in (DPSdk), each page is DPSdk.PAGE_SIZE placeholder items
 * titled by their index; a refresh starts again from "Item 1", a load-more goes on from the last item.
 */
public final class NewsPresenter extends BannerBase {
    public boolean isSingle;
    public CardBinding2 categoryArgs;
    public String category;
    public DPWidgetNewsParams newsParams;
    public Map<String, Object> logParams;
    public AdRequest adRequest;
    private int loaded;

    public void setAdRequest(AdRequest request) {
        adRequest = request;
    }

    public void load(boolean refresh, String category, int categoryType) {
        if (refresh) {
            loaded = 0;
        }
        List<NewsItem> items = new ArrayList<>();
        for (int i = 0; i < DPSdk.PAGE_SIZE; i++) {
            NewsItem item = new NewsItem();
            item.groupId = ++loaded;
            item.title = "Item " + loaded;
            item.source = category;
            items.add(item);
        }
        ((OneTabView) view).onDataLoaded(refresh, items);
    }
}
