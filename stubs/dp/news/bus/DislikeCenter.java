// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The dislike bus: the pages that listen for dislikes. */
public final class DislikeCenter {
    private static final DislikeCenter INSTANCE = new DislikeCenter();
    public final List<DislikeEventListener> listeners = new CopyOnWriteArrayList<>();

    public static DislikeCenter getInstance() {
        return INSTANCE;
    }

    public void addListener(DislikeEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
