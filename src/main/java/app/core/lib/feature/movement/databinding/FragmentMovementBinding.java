// Generated data binding of layout fragment_movement: the views and variables that the code uses.
package app.core.lib.feature.movement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.running.common.widgets.TextToolbar;

/**
 * Abstract binding for layout fragment_movement. Its four views are public final fields, set once
 * in the constructor and never reassigned, and it has no bindable variables.
 */
public abstract class FragmentMovementBinding extends ViewDataBinding {
    public final TextToolbar titleBar;
    public final TextView tipText;
    public final RecyclerView recyclerView;
    public final FrameLayout adContainer;

    /**
     * The argument order must match the generated subclass, which passes the views from slots 1 to
     * 4 in this order.
     */
    protected FragmentMovementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextToolbar titleBar, TextView tipText, RecyclerView recyclerView, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tipText = tipText;
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
    }

    /**
     * Inflates fragment_movement through DataBindingUtil. With attachToRoot false, the view is
     * returned unattached and root only supplies layout params.
     */
    public static FragmentMovementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_movement, root, attachToRoot);
    }
}
