// Generated data binding of layout br0: the views and variables that the code uses.
package com.app.main.module.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the six id views of an ad banner layout, given once to the constructor by a subclass;
 * there are no binding variables.
 */
public abstract class AdBannerBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView adIcon;
    public final TextView adTitle;
    public final TextView adDesc;
    public final TextView adButtonText;
    /**
     * adAction is a plain View, so any view type in the layout fits this slot.
     */
    public final View adAction;

    /**
     * Same order as the fields: container, icon, title, description, button text, action.
     */
    protected AdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ImageView adIcon, TextView adTitle, TextView adDesc, TextView adButtonText, View adAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adIcon = adIcon;
        this.adTitle = adTitle;
        this.adDesc = adDesc;
        this.adButtonText = adButtonText;
        this.adAction = adAction;
    }
}
