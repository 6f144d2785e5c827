// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.ad;

import com.bytedance.sdk.dp.IDPAdListener;

/** The news list's ads: no ad is ever loaded, so the list shows news alone. */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(int kind, AdRequest request, IDPAdListener listener) {
    }

    public void preload(int kind, AdRequest request, IDPAdListener listener) {
    }

    public void loadAd(AdRequest request, int index) {
    }

    public void release(int requestId) {
    }
}
