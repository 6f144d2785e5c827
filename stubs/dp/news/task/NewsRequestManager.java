// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.task;

import android.os.Handler;
import android.os.Looper;

/** Runs the news list's tasks, in order, on the main thread. */
public final class NewsRequestManager {
    private static final NewsRequestManager INSTANCE = new NewsRequestManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static NewsRequestManager getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
