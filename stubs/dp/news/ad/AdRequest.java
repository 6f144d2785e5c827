// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.ad;

import java.util.Map;

/** An ad request of the news list: its scene, slot and sizes. */
public final class AdRequest {
    public final String scene;
    public String adCodeId;
    public Map<String, Object> extra;
    public int requestId;
    public String categoryName;
    public int imageWidth;
    public int type;
    public int count;

    public AdRequest(String scene) {
        this.scene = scene;
    }
}
