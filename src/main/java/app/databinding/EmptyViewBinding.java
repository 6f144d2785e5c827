// Generated data binding of layout item_withdraw: the views and variables that the code uses.
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {
    public final ImageView ivSelect;

    protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
    }
}
