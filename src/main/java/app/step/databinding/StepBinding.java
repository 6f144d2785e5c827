// Generated data binding of layout gxh: the views and variables that the code uses.
package app.step.databinding;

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
 * Holds the step screen's views: toolbar, the count, distance and time texts, the list and the ad
 * container.
 */
public abstract class StepBinding extends ViewDataBinding {
    public final TextToolbar titleBar;
    public final TextView countView;
    public final TextView distanceView;
    public final TextView timeView;
    public final RecyclerView recyclerView;
    public final FrameLayout adContainer;

    /**
     * The six view parameters must follow the order the binding subclass passes them in, or views
     * land in the wrong fields.
     */
    protected StepBinding(Object _bindingComponent, View _root, int _localFieldCount, TextToolbar titleBar, TextView countView, TextView distanceView, TextView timeView, RecyclerView recyclerView, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.countView = countView;
        this.distanceView = distanceView;
        this.timeView = timeView;
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
    }

    public static StepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates layout gxh through DataBindingUtil, which picks the binding class built for
        // that layout; attachToRoot true adds the views to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.gxh, root, attachToRoot);
    }
}
