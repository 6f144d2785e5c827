// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.utils;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.sdk.dp.DPToastType;

/** The SDK's toast: a plain one. */
public final class ToastUtils {
    public static void show(Context context, String text, DPToastType type) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
