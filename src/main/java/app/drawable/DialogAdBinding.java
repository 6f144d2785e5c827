// Generated data binding of layout rbt: the views and variables that the code uses.
package app.drawable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAdBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final FrameLayout flAdContainer;

    protected DialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, FrameLayout flAdContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.flAdContainer = flAdContainer;
    }
}
