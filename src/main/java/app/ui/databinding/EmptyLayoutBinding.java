// Generated data binding of layout empty_layout: the views and variables that the code uses.
package app.ui.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
    public final View emptyView;

    protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
    }
}
