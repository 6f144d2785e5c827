/*
 * Abstract binding for a screen with a header, a scrolling body, a wallet view and an included
 * overview layout. ProfileWalletBinding in this package finds those views and hands them in. They
 * are held as final fields, so callers reach them without lookups.
 */
package app.databinding.home;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseProfileWalletBinding extends ViewDataBinding  {

    /**
     * Keeps six of the nine views. The recyclerView argument is stored as walletView and
     * rootLayout as scrollView. contentRoot, emptyPanel and toolbar are not kept.
     */
    public BaseProfileWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backButton, com.tz.gg.pipe.view.AutoInsetView contentRoot, android.widget.LinearLayout emptyPanel, android.widget.RelativeLayout header, app.databinding.home.OverviewBinding includedHome, com.mc.cpyr.running.common.widgets.UserWalletView recyclerView, androidx.core.widget.NestedScrollView rootLayout, androidx.appcompat.widget.AppCompatImageView shareButton, androidx.constraintlayout.widget.ConstraintLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.header = header;
        this.includedHome = includedHome;
        this.walletView = recyclerView;
        this.scrollView = rootLayout;
        this.shareButton = shareButton;
    }

    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final com.mc.cpyr.running.common.widgets.UserWalletView walletView;
    /**
     * The included layout's own binding, not a view. ProfileWalletBinding forwards invalidation,
     * pending checks, the lifecycle owner and execution to it.
     */
    public final app.databinding.home.OverviewBinding includedHome;
    public final androidx.appcompat.widget.AppCompatImageView shareButton;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.RelativeLayout header;
}
