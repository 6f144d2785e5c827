// Generated data binding of layout wi: the views and variables that the code uses.
package com.app.main.module.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The same view set as the banner without a button text view: container, icon, title, description
 * and action, each set once.
 */
public abstract class AdCardBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView adIcon;
    public final TextView adTitle;
    public final TextView adDesc;
    /**
     * Typed as View, so the layout may use any widget here; callers needing more than View must
     * cast.
     */
    public final View adAction;

    protected AdCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ImageView adIcon, TextView adTitle, TextView adDesc, View adAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adIcon = adIcon;
        this.adTitle = adTitle;
        this.adDesc = adDesc;
        this.adAction = adAction;
    }
}
