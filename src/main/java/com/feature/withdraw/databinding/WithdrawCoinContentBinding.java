// Generated data binding of layout withdraw_coin_content: the views and variables that the code uses.
package com.feature.withdraw.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for withdraw_coin_content, the layout FragmentWithdrawCoinBindingImpl includes; each
 * public final field is one view of the tree, set once.
 */
public abstract class WithdrawCoinContentBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvRecord;
    /**
     * Held as a plain View, so callers get no narrower type for it.
     */
    public final View selectorView;
    public final RecyclerView rvCoin;
    public final Button tvWithdraw;
    public final FrameLayout adContainer;

    /**
     * The observed-field count goes to ViewDataBinding; the six views are stored in the order the
     * subclass passes them.
     */
    protected WithdrawCoinContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvRecord, View selectorView, RecyclerView rvCoin, Button tvWithdraw, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvRecord = tvRecord;
        this.selectorView = selectorView;
        this.rvCoin = rvCoin;
        this.tvWithdraw = tvWithdraw;
        this.adContainer = adContainer;
    }
}
