// Generated data binding of layout pp8: the views and variables that the code uses.
package app.ad.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {
    public final View itemRoot;
    public final ImageView iconImage;
    public final FrameLayout container;

    protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View itemRoot, ImageView iconImage, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRoot = itemRoot;
        this.iconImage = iconImage;
        this.container = container;
    }
}
