// Generated data binding of layout jsf: the views and variables that the code uses.
package app.comment.data.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

public abstract class FeedBinding extends FeedFragmentBinding {
    public final SwipeRefreshLoadingStateLayout refreshLayout;
    public final RecyclerView recyclerView;

    protected FeedBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLoadingStateLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount, refreshLayout);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
