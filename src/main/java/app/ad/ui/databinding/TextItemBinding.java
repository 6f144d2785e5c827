// Generated data binding of layout t0y: the views and variables that the code uses.
package app.ad.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the five named views of the item built from t0y, among them a title and a subtitle text.
 * Each field is set once by the generated subclass.
 */
public abstract class TextItemBinding extends ViewDataBinding {
    public final View itemRoot;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final FrameLayout container;

    /**
     * The views must arrive in this order, which the subclass fills from slots 1 to 5.
     */
    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View itemRoot, TextView titleText, TextView subtitleText, ImageView iconImage, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRoot = itemRoot;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.container = container;
    }
}
