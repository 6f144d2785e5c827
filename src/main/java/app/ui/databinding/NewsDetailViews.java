// Generated data binding of layout p_2 (the in-app browser page); WebViewBinding builds it from the layout's first
// version, without the error and banner includes and the page title.
package app.ui.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.apiimpl.news.databinding.LayoutErrorBinding;

/**
 * Abstract binding of the browser page. It holds the web view, progress bar, ad container, title
 * text and control icons, plus three included layouts exposed as their own bindings.
 */
public abstract class NewsDetailViews extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ToolbarBinding toolbar;
    public final ImageView closeView;
    public final ImageView retryView;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final WebView webView;
    public final ProgressBar progressBar;
    public final TextView titleView;
    /**
     * Like titleView and bannerLayout, this is null when the instance came from the shorter
     * constructor. Code shared by both paths must check it before use.
     */
    public final LayoutErrorBinding errorContainer;
    public final BannerLayoutBinding bannerLayout;

    /**
     * Shorter constructor that forwards to the full one with null for titleView, errorContainer
     * and bannerLayout. The shared views pass through in the same order.
     */
    protected NewsDetailViews(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer,
            ToolbarBinding toolbar, ImageView closeView, ImageView retryView, ConstraintLayout contentLayout,
            TextView titleText, ConstraintLayout rootLayout, WebView webView, ProgressBar progressBar) {
        this(_bindingComponent, _root, _localFieldCount, adContainer, toolbar, closeView, retryView, titleText, rootLayout,
                webView, progressBar, null, null, null);
    }

    /**
     * Full constructor, called by NewsDetailViewsImpl, which supplies every field including the
     * three included bindings.
     */
    protected NewsDetailViews(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer,
            ToolbarBinding toolbar, ImageView closeView, ImageView retryView, TextView titleText,
            ConstraintLayout rootLayout, WebView webView, ProgressBar progressBar, TextView titleView,
            LayoutErrorBinding errorContainer, BannerLayoutBinding bannerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.toolbar = toolbar;
        this.closeView = closeView;
        this.retryView = retryView;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.errorContainer = errorContainer;
        this.bannerLayout = bannerLayout;
    }
}
