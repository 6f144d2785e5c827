// Generated data binding of layout tqy: the views and variables that the code uses.
package app.base.core.rpg.container.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TqyLayoutBinding extends ViewDataBinding {
    public final FrameLayout containerFragment;
    public final FrameLayout content;

    protected TqyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerFragment, FrameLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFragment = containerFragment;
        this.content = content;
    }
}
