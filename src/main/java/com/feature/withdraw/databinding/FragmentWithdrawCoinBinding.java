// Generated data binding of layout fragment_withdraw_coin: the views and variables that the code uses.
package com.feature.withdraw.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWithdrawCoinBinding extends ViewDataBinding {
    public final WithdrawCoinContentBinding layoutContent;

    protected FragmentWithdrawCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, WithdrawCoinContentBinding layoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
    }
}
