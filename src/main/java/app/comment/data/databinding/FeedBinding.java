// Generated data binding of layout jsf: the views and variables that the code uses.
package app.comment.data.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FeedBinding extends FeedFragmentBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    protected FeedBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount, refreshLayout);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
