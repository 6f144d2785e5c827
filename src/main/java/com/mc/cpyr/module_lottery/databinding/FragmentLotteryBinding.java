// Generated data binding of layout frag_tin_lottery: the views and variables that the code uses.
package com.mc.cpyr.module_lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.app.main.lottery.databinding.TurntableBinding;
import app.turntable.presenter.TurntablePresenter;
import com.mc.cpyr.running.common.widgets.UserWalletView;

public abstract class FragmentLotteryBinding extends TurntableBinding {
    public final UserWalletView userWallet;
    public final LotteryContentBinding content;

    @Bindable
    protected TurntablePresenter mViewModel;

    protected FragmentLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount, UserWalletView userWallet, LotteryContentBinding content) {
        super(_bindingComponent, _root, _localFieldCount, content);
        this.userWallet = userWallet;
        this.content = content;
    }

    public abstract void setViewModel(TurntablePresenter viewModel);

    public TurntablePresenter getViewModel() {
        return mViewModel;
    }

    public static FragmentLotteryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.frag_tin_lottery, root, attachToRoot);
    }
}
