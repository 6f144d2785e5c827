// Generated data binding of layout fragment_movement_history: the views and variables that the code uses.
package app.core.lib.feature.movement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.running.common.widgets.TextToolbar;

/**
 * Abstract binding for layout fragment_movement_history: a title bar over a list, with no bindable
 * variables.
 */
public abstract class FragmentMovementHistoryBinding extends ViewDataBinding {
    public final TextToolbar titleBar;
    public final RecyclerView recyclerView;

    /**
     * The subclass passes the views from slots 1 and 2, title bar first.
     */
    protected FragmentMovementHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextToolbar titleBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates fragment_movement_history with DataBindingUtil, which returns this layout's
     * generated binding. The caller chooses the parent and whether to attach.
     */
    public static FragmentMovementHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_movement_history, root, attachToRoot);
    }
}
