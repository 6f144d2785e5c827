/*
 * Abstract binding for a toolbar and a RecyclerView, built the same way as ContentListBinding: of
 * the four views passed in, it stores only two.
 */
package app.databinding.home;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListToolbarBinding extends ViewDataBinding  {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The contentListView argument becomes listView; container and autoInsetTop are not kept.
     */
    public ListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View container, androidx.recyclerview.widget.RecyclerView contentListView, com.tz.gg.pipe.view.AutoInsetView autoInsetTop, com.mc.cpyr.running.common.widgets.TextToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = contentListView;
        this.toolbar = toolbar;
    }

    public final com.mc.cpyr.running.common.widgets.TextToolbar toolbar;
    public final androidx.recyclerview.widget.RecyclerView listView;

}
