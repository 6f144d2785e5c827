/*
 * Abstract binding for a toolbar-over-list layout. It keeps only the toolbar and the RecyclerView
 * as final fields for callers to fill.
 */
package app.databinding.home;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentListBinding extends ViewDataBinding  {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The container and autoInsetTop arguments are passed in but not stored; only listView and
     * toolbar outlive the constructor.
     */
    public ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View container, androidx.recyclerview.widget.RecyclerView listView, com.tz.gg.pipe.view.AutoInsetView autoInsetTop, com.mc.cpyr.running.common.widgets.TextToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.toolbar = toolbar;
    }

    public final com.mc.cpyr.running.common.widgets.TextToolbar toolbar;
    public final androidx.recyclerview.widget.RecyclerView listView;

}
