// Generated data binding base of RefreshListWithTitleBinding: a toolbar include over a refreshable list.
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes one field, the nested ToolbarBinding of the toolbar include, set once by the
 * constructor.
 */
public abstract class BaseActivity extends ViewDataBinding {
    public final ToolbarBinding toolbar;

    /**
     * toolbar is the include's own binding object, so its views are reached through it rather than
     * through this class.
     */
    protected BaseActivity(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar,
            XSwipeRefreshLayout refreshLayout, XRecyclerView recyclerView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
