// Generated data binding of layout yq1: the views and variables that the code uses.
package app.core.apiimpl.news.databinding;

import android.view.View;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the single news layout. It holds the refresh layout, the list and the included
 * error layout's own binding, which the Impl fills from its view lookup.
 */
public abstract class FragmentNewsSingleBinding extends ViewDataBinding {
    public final XSwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * This is a nested binding rather than a view, so the error layout keeps its own dirty state
     * and lifecycle owner.
     */
    public final LayoutErrorBinding layoutError;

    protected FragmentNewsSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, XSwipeRefreshLayout refreshLayout, RecyclerView recyclerView, LayoutErrorBinding layoutError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.layoutError = layoutError;
    }
}
