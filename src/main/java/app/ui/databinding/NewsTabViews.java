// Generated data binding of layout ngm: the views and variables that the code uses.
package app.ui.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class NewsTabViews extends ViewDataBinding {
    public final View placeholder;

    protected NewsTabViews(Object _bindingComponent, View _root, int _localFieldCount, View placeholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholder = placeholder;
    }
}
