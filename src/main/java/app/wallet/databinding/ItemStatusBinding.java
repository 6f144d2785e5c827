// Generated data binding of layout ul2: the views and variables that the code uses.
package app.wallet.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStatusBinding extends ViewDataBinding {
    public final TextView tvLabel;
    public final TextView tvValue;
    public final View divider;

    protected ItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLabel, TextView tvValue, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
        this.divider = divider;
    }
}
