// Generated data binding of layout balance_layout: the views and variables that the code uses.
package app.purse.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class BalanceLayoutBinding extends ViewDataBinding {
    public final TextView countText;
    public final TextView amountText;

    protected BalanceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countText, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.amountText = amountText;
    }
}
