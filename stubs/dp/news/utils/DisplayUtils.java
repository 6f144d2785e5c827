// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.utils;

import android.content.Context;
import android.content.res.Resources;

/** Screen sizes. */
public final class DisplayUtils {
    public static Context context;

    public static void init(Context c) {
        context = c;
    }

    public static int dp(float value) {
        return (int) (value * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }

    public static int screenWidth(Context c) {
        return c.getResources().getDisplayMetrics().widthPixels;
    }
}
