// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.onetab;

import java.util.Map;

/** A list's category and the parameters sent with its logs. */
public final class CardBinding2 {
    public final String category;
    public final Map<String, Object> logParams;

    public CardBinding2(String category, Map<String, Object> logParams) {
        this.category = category;
        this.logParams = logParams;
    }

    /** Where the user came from: the main feed or a chosen category. */
    public static String getEnterFrom(String category) {
        return "__all__".equals(category) ? "click_headline" : "click_category";
    }
}
