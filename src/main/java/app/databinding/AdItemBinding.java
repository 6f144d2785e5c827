// Generated data binding of layout ryt: the views and variables that the code uses.
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the four views of layout ryt that code reads. They are set once in the constructor, and
 * the subclass passes them in from slots 1 to 4 of its mapped array.
 */
public abstract class AdItemBinding extends ViewDataBinding {
    public final TextView titleText;
    /**
     * It is typed only as View, so callers must cast it to use any widget-specific method.
     */
    public final View actionView;
    public final ImageView iconImage;
    public final ImageView mainImage;

    protected AdItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, View actionView, ImageView iconImage, ImageView mainImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionView = actionView;
        this.iconImage = iconImage;
        this.mainImage = mainImage;
    }
}
