// Generated data binding of layout hwj: the views and variables that the code uses.
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import app.ui.databinding.ToolbarBinding;

public abstract class ContainerTitleBinding extends ViewDataBinding {
    public final ToolbarBinding toolbarInclude;
    public final FrameLayout container;

    protected ContainerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbarInclude, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.container = container;
    }
}
