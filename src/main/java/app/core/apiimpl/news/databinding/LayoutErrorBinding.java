// Generated data binding of layout layout_error: the views and variables that the code uses.
package app.core.apiimpl.news.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutErrorBinding extends ViewDataBinding {
    public final View errorView;

    protected LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, View errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
    }
}
