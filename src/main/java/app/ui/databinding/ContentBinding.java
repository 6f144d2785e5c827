// Generated data binding of layout tf8: the views and variables that the code uses.
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    public final FrameLayout contentView;
    public final View emptyView;

    protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentView, View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.emptyView = emptyView;
    }
}
