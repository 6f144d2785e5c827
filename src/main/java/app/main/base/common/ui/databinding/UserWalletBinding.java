// Generated data binding of layout cgi: the views and variables that the code uses.
package app.main.base.common.ui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the wallet layout and its two text views as fields, read directly by callers instead of
 * being looked up by id.
 */
public abstract class UserWalletBinding extends ViewDataBinding {
    public final ConstraintLayout walletLayout;
    public final TextView goldText;
    public final TextView amountText;

    /**
     * Stores exactly the views a subclass passes in; a null passed here stays null in the field.
     */
    protected UserWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout walletLayout, TextView goldText, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.walletLayout = walletLayout;
        this.goldText = goldText;
        this.amountText = amountText;
    }
}
