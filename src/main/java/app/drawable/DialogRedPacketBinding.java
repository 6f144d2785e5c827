// Generated data binding of layout dialog_red_packet: the views and variables that the code uses.
package app.drawable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/**
 * Holds the seven views of dialog_red_packet that code reaches by id, including a
 * CashProgressLayout; DialogRedPacketBindingImpl supplies them.
 */
public abstract class DialogRedPacketBinding extends ViewDataBinding {
    public final TextView amountText;
    public final ImageView ivClose;
    public final TextView tvTotal;
    public final TextView tvMoney;
    public final TextView tvMax;
    public final CashProgressLayout cashProgress;
    public final Button btnAction;

    /**
     * The arguments arrive in slot order 1 to 7 of the Impl's mapBindings array, and each is kept
     * in one final field.
     */
    protected DialogRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, ImageView ivClose, TextView tvTotal, TextView tvMoney, TextView tvMax, CashProgressLayout cashProgress, Button btnAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.ivClose = ivClose;
        this.tvTotal = tvTotal;
        this.tvMoney = tvMoney;
        this.tvMax = tvMax;
        this.cashProgress = cashProgress;
        this.btnAction = btnAction;
    }

    /**
     * Returns the binding that DataBindingUtil registers for R.layout.dialog_red_packet; with
     * attachToRoot true the new view is added to root at once, while false only borrows root's
     * layout params.
     */
    public static DialogRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_red_packet, root, attachToRoot);
    }
}
