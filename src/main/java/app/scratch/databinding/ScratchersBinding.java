// Generated data binding of layout z5x: the views and variables that the code uses.
package app.scratch.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ScratchersBinding extends ViewDataBinding {
    public final CardLayoutBinding cardLayout;

    protected ScratchersBinding(Object _bindingComponent, View _root, int _localFieldCount, CardLayoutBinding cardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
    }
}
