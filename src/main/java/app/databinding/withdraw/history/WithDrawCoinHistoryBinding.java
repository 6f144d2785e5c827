// Generated data binding of layout with_draw_coin_history: the views and variables that the code uses.
package app.databinding.withdraw.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Binds layout with_draw_coin_history. Its two views are set once, from slots 1 and 2 of the
 * subclass's mapped array.
 */
public abstract class WithDrawCoinHistoryBinding extends ViewDataBinding {
    /**
     * It is typed as a plain View, so widget methods need a cast.
     */
    public final View container;
    public final RecyclerView recyclerView;

    protected WithDrawCoinHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View container, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates the layout through DataBindingUtil. The result is cast to this type, so a binding
     * of another type for the layout would throw ClassCastException.
     */
    public static WithDrawCoinHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.with_draw_coin_history, root, attachToRoot);
    }
}
