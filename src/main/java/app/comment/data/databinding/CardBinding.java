// Generated data binding of layout card: the views and variables that the code uses.
package app.comment.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Holds the card layout's container, two texts, button and RecyclerView; all five are final and
 * assigned once in the constructor.
 */
public abstract class CardBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button button;
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass the views in this order: constraint layout, title, subtitle, button,
     * RecyclerView.
     */
    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, TextView titleView, TextView subtitleView, Button button, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.card with DataBindingUtil and returns the binding. root supplies
        // layout parameters and receives the views only if attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.card, root, attachToRoot);
    }
}
