// Generated data binding of layout jsf: the views and variables that the code uses.
package app.comment.data.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FeedFragmentBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;

    protected FeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
    }
}
