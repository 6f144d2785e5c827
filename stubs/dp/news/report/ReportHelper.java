// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.report;

import android.content.Context;

import java.util.Map;

/** The list's stay and scroll reports: the stand-in reports nothing. */
public final class ReportHelper {
    public ReportHelper(Context context, String category, String channel, Map<String, Object> logParams) {
    }

    public void onResume(String scene) {
    }

    public void onScrollBottom(String scene) {
    }

    public void onDestroy() {
    }
}
