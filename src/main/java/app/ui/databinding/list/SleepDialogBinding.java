// Generated data binding of layout ft: the views and variables that the code uses.
package app.ui.databinding.list;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class SleepDialogBinding extends ViewDataBinding {
    public final TextView tvCountdown;

    protected SleepDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCountdown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCountdown = tvCountdown;
    }
}
