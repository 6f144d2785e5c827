// Generated data binding of layout xc0: the views and variables that the code uses.
package app.lib.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FeedFragmentBinding extends ViewDataBinding {
    public final FrameLayout contentView;
    public final View placeholderView;

    protected FeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentView, View placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.placeholderView = placeholderView;
    }
}
