// Generated data binding of layout redpack_item: the views and variables that the code uses.
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RedpackItemBinding extends ViewDataBinding {
    public final ImageView icon;

    protected RedpackItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
