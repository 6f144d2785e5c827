// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.core.widget.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's scroll events: the top and the bottom reached, and a scroll down that comes within threshold() items of the
 * end (onScrolled()).
 */
public abstract class ScrollListener extends RecyclerView.OnScrollListener {
    public abstract void onTop();

    public abstract void onBottom();

    public void onScrolled() {
    }

    public int threshold() {
        return 0;
    }

    @Override
    public void onScrolled(RecyclerView list, int dx, int dy) {
        if (!list.canScrollVertically(-1)) {
            onTop();
        }
        if (!list.canScrollVertically(1)) {
            onBottom();
        }
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        if (dy > 0 && manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= manager.getItemCount() - 1 - threshold()) {
            onScrolled();
        }
    }
}
