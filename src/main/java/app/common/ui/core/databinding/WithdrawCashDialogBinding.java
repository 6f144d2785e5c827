// Generated data binding of layout dialog_withdraw_cash: the views and variables that the code uses.
package app.common.ui.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/**
 * Holds the views of dialog_withdraw_cash as final fields: two TextViews, a CashProgressLayout, a
 * Button and an ImageView.
 */
public abstract class WithdrawCashDialogBinding extends ViewDataBinding {
    public final TextView tvAppName;
    public final TextView tvAmount;
    public final CashProgressLayout progressView;
    public final Button btnWithdraw;
    public final ImageView btnClose;

    /**
     * Arguments come in this order: app name, amount, progress, withdraw button, close button. The
     * implementation passes its slots 1 to 5 in the same order.
     */
    protected WithdrawCashDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAppName, TextView tvAmount, CashProgressLayout progressView, Button btnWithdraw, ImageView btnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAppName = tvAppName;
        this.tvAmount = tvAmount;
        this.progressView = progressView;
        this.btnWithdraw = btnWithdraw;
        this.btnClose = btnClose;
    }
}
