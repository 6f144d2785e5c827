// Generated data binding of layout ad_banner: the views and variables that the code uses.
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
 * Holds the three views of ad_banner that code reaches by id; BannerBindingImpl resolves them.
 */
public abstract class BannerBinding extends ViewDataBinding {
    public final FrameLayout topContainer;
    public final FrameLayout bannerContainer;
    public final ImageView closeButton;

    /**
     * topContainer and bannerContainer come from slots 1 and 2 of the Impl's array, and
     * closeButton from slot 3.
     */
    protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout topContainer, FrameLayout bannerContainer, ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topContainer = topContainer;
        this.bannerContainer = bannerContainer;
        this.closeButton = closeButton;
    }

    /**
     * Inflates R.layout.ad_banner through DataBindingUtil; attachToRoot decides whether the view
     * is added to root now.
     */
    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_banner, root, attachToRoot);
    }
}
