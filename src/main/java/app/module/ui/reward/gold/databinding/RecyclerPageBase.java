// Generated data binding of layout view_common_withdraw: the views and variables that the code uses.
package app.module.ui.reward.gold.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding base holding a FrameLayout container, a RecyclerView and an action TextView; a
 * subclass finds these views and passes them in.
 */
public abstract class RecyclerPageBase extends ViewDataBinding {
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final TextView actionText;

    /**
     * Stores the three views in final public fields, fixed for the binding's lifetime.
     */
    protected RecyclerPageBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RecyclerView recyclerView, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.actionText = actionText;
    }
}
