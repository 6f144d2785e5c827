/*
 * Abstract binding for a toolbar above a RecyclerView inside a FrameLayout, keeping those three
 * views as final fields for callers.
 */
package app.databinding.home;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding  {
    public static final int DEFAULT_VALUE = 0;

    /**
     * autoInsetTop and icon are accepted and not stored; the other three are kept under their own
     * names.
     */
    public ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container, com.tz.gg.pipe.view.AutoInsetView autoInsetTop, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatImageView icon, com.mc.cpyr.running.common.widgets.TextToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public final com.mc.cpyr.running.common.widgets.TextToolbar toolbar;
    public final android.widget.FrameLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

}
