// Generated data binding of layout splash_ad: the views and variables that the code uses.
package app.flow.ad.ui.databinding.splash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Exposes two FrameLayouts and a TextView of layout splash_ad as public final fields, set once by
 * a subclass through the constructor; inflate creates an instance.
 */
public abstract class SplashAdBinding extends ViewDataBinding {
    public final FrameLayout contentView;
    public final FrameLayout layoutAdHolder;
    public final TextView itemSkip;

    /**
     * contentView and layoutAdHolder share a type and are taken by position, so swapping them
     * compiles but binds each field to the other view.
     */
    protected SplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentView, FrameLayout layoutAdHolder, TextView itemSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.layoutAdHolder = layoutAdHolder;
        this.itemSkip = itemSkip;
    }

    public static SplashAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.splash_ad, root, attachToRoot);
    }
}
