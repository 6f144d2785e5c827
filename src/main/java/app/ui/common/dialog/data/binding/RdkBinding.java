// Generated data binding of layout rdk: the views and variables that the code uses.
package app.ui.common.dialog.data.binding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

public abstract class RdkBinding extends ViewDataBinding {
    public final View hintView;
    public final Button cancelButton;
    public final Button confirmButton;

    protected RdkBinding(Object _bindingComponent, View _root, int _localFieldCount, View hintView, Button cancelButton, Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintView = hintView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
