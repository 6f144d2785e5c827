// Generated data binding of layout ad_splash: the views and variables that the code uses.
package app.feature.ads.module.data.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Holds the container and close button of ad_splash; SplashBindingImpl resolves them from the
 * inflated tree.
 */
public abstract class SplashBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView closeButton;

    /**
     * container is slot 1 and closeButton is slot 2 of the Impl's mapBindings array.
     */
    protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.closeButton = closeButton;
    }

    /**
     * DataBindingUtil.inflate returns the binding registered for R.layout.ad_splash; with
     * attachToRoot false, root only lends layout params.
     */
    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_splash, root, attachToRoot);
    }
}
