/*
 * Abstract binding for a panel with a toolbar, an item list, a progress bar, an action button and
 * several text views, held as final fields for callers. The constructor stores some parameters
 * under different field names, so a field's name and the argument it came from do not always
 * match.
 */
package app.databinding.home;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailPanelBinding extends ViewDataBinding  {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Eight of the thirteen views are kept. titleText takes the argument named emptyText, and the
     * emptyText field takes nextText, so code reading emptyText gets the view passed in the
     * nextText slot. subtitleText takes subtitle. autoInsetTop, bottomContainer, icon, footer and
     * description are dropped.
     */
    public DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container, com.tz.gg.pipe.view.AutoInsetView autoInsetTop, androidx.appcompat.widget.AppCompatTextView emptyText, com.mc.cpyr.running.common.widgets.TextToolbar toolbar, androidx.constraintlayout.widget.ConstraintLayout bottomContainer, androidx.appcompat.widget.AppCompatImageView icon, androidx.recyclerview.widget.RecyclerView itemList, androidx.appcompat.widget.AppCompatTextView nextText, androidx.appcompat.widget.AppCompatTextView subtitle, android.widget.ProgressBar loadingBar, androidx.appcompat.widget.AppCompatButton actionButton, androidx.constraintlayout.widget.ConstraintLayout footer, androidx.appcompat.widget.AppCompatTextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = emptyText;
        this.toolbar = toolbar;
        this.itemList = itemList;
        this.emptyText = nextText;
        this.subtitleText = subtitle;
        this.loadingBar = loadingBar;
        this.actionButton = actionButton;
    }

    public final com.mc.cpyr.running.common.widgets.TextToolbar toolbar;
    public final android.widget.ProgressBar loadingBar;
    public final android.widget.FrameLayout container;
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
}
