// Generated data binding of layout dn1: the views and variables that the code uses.
package app.feature.main.databinding.layout.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds four views of layout dn1 as public final fields. They are set once through the constructor
 * by a subclass that passes the views it found.
 */
public abstract class WithdrawItemBinding extends ViewDataBinding {
    public final ImageView adImage;
    public final TextView adTitle;
    public final TextView adDescription;
    /**
     * Typed only as View, so a click listener or visibility can be set here, but widget methods
     * need a cast.
     */
    public final View adAction;

    protected WithdrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adImage, TextView adTitle, TextView adDescription, View adAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
        this.adTitle = adTitle;
        this.adDescription = adDescription;
        this.adAction = adAction;
    }
}
