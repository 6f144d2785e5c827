// Generated data binding of layout run_mine_withdraw_time_tips_dialog: the views and variables that the code uses.
package app.running.mine.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Holds the four views of layout run_mine_withdraw_time_tips_dialog that code reaches by id; the
 * subclass finds them in the inflated tree and passes them in once, and the final fields never
 * change after that.
 */
public abstract class RunMineWithdrawTimeTipsDialogBinding extends ViewDataBinding {
    public final ImageView cashoutTipClose;
    public final Button cashoutTipWatch;
    public final Button cashoutTipConfirm;
    public final FrameLayout flCashoutTipAdLayout;

    /**
     * The four view parameters must come in the order the subclass casts them in, or a view lands
     * in the wrong field.
     */
    protected RunMineWithdrawTimeTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cashoutTipClose, Button cashoutTipWatch, Button cashoutTipConfirm, FrameLayout flCashoutTipAdLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashoutTipClose = cashoutTipClose;
        this.cashoutTipWatch = cashoutTipWatch;
        this.cashoutTipConfirm = cashoutTipConfirm;
        this.flCashoutTipAdLayout = flCashoutTipAdLayout;
    }

    /**
     * DataBindingUtil.inflate builds the binding class for this layout; with attachToRoot true the
     * dialog's views are added to root at once.
     */
    public static RunMineWithdrawTimeTipsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_withdraw_time_tips_dialog, root, attachToRoot);
    }
}
