// Generated data binding of layout withdraw_coin_content: the views and variables that the code uses.
package com.feature.withdraw.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView;

public abstract class WithdrawCoinContentBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvRecord;
    public final CommonWithdrawView selectorView;
    public final RecyclerView rvCoin;
    public final Button tvWithdraw;
    public final FrameLayout adContainer;
    public final TextView balanceText;
    public final TextView unitText;

    protected WithdrawCoinContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvRecord, CommonWithdrawView selectorView, RecyclerView rvCoin, Button tvWithdraw, FrameLayout adContainer, TextView balanceText, TextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvRecord = tvRecord;
        this.selectorView = selectorView;
        this.rvCoin = rvCoin;
        this.tvWithdraw = tvWithdraw;
        this.adContainer = adContainer;
        this.balanceText = balanceText;
        this.unitText = unitText;
    }
}
