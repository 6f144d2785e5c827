// Generated data binding of layout jk9: the views and variables that the code uses.
package app.drawable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of layout jk9 that code reaches by id; contentView is typed only as View, so
 * callers must cast it to use anything more specific.
 */
public abstract class ContentBinding extends ViewDataBinding {
    public final TextView layoutIdView;
    public final TextView titleView;
    public final ImageView iconView;
    public final View contentView;
    public final FrameLayout container;

    /**
     * Stores each resolved view once; _localFieldCount tells ViewDataBinding how many observable
     * fields to track.
     */
    protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView layoutIdView, TextView titleView, ImageView iconView, View contentView, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutIdView = layoutIdView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.contentView = contentView;
        this.container = container;
    }
}
