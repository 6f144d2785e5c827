/*
 * Abstract binding for a refreshable list screen. It holds the included toolbar binding, the
 * empty-state container, icon and text, the swipe-refresh layout and the recycler view, all set
 * once by the subclass constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tz.gg.pipe.view.AutoInsetView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final ConstraintLayout emptyContainer;
    public final ImageView emptyIcon;
    public final TextView emptyText;
    /**
     * Binding of the included toolbar layout rather than a plain view.
     */
    public final ToolbarBinding toolbar;
    public final XSwipeRefreshLayout refreshLayout;
    public final XRecyclerView rv;

    /**
     * emptyContainer is taken from the second ConstraintLayout argument, so callers must pass the
     * empty-state container in that position.
     */
    public RefreshListBinding(Object obj, View view, int i, ToolbarBinding toolbarBinding, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, XSwipeRefreshLayout xSwipeRefreshLayout, XRecyclerView xRecyclerView, ConstraintLayout constraintLayout2, AutoInsetView emptyStatusBarView) {
        super(obj, view, i);
        this.toolbar = toolbarBinding;
        this.emptyIcon = imageView;
        this.emptyText = textView;
        this.refreshLayout = xSwipeRefreshLayout;
        this.rv = xRecyclerView;
        this.emptyContainer = constraintLayout2;
    }
}
