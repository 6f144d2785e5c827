// Generated data binding of layout rzr: the views and variables that the code uses.
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the image, title, subtitle and action button of layout rzr as final fields filled once
 * by the constructor; AdManagerImpl maps them by id and passes them in.
 */
public abstract class AdManager extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button actionButton;

    /**
     * Parameter order must match the slot order in AdManagerImpl: image 1, title 2, subtitle 3,
     * button 4.
     */
    protected AdManager(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleView, TextView subtitleView, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
    }
}
