// Generated data binding of layout item_list: the views and variables that the code uses.
package app.comment.data.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Exposes the status text and RecyclerView of the item_list layout as final fields set by the
 * constructor.
 */
public abstract class ItemListBinding extends ViewDataBinding {
    public final TextView statusText;
    public final RecyclerView recyclerView;

    /**
     * statusText and recyclerView come in this order, matching slots 1 and 2 in
     * ItemListBindingImpl.
     */
    protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.recyclerView = recyclerView;
    }

    public static ItemListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.item_list through DataBindingUtil. attachToRoot decides whether the
        // new tree is added to root or root only lends layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_list, root, attachToRoot);
    }
}
