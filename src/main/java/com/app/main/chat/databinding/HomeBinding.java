// Generated data binding of layout bft: the views and variables that the code uses.
package com.app.main.chat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.list.viewmodel.ChatListViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.baselib.view.state.StateLayout;

public abstract class HomeBinding extends ViewDataBinding {
    public final TextView coinText;
    public final LottieAnimationView lottieView;
    public final TextView titleView;
    public final StateLayout stateLayout;
    public final RecyclerView recyclerView;
    public final Button chatButton;

    @Bindable
    protected ChatListViewModel mViewModel;

    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView coinText, LottieAnimationView lottieView, TextView titleView, StateLayout stateLayout, RecyclerView recyclerView, Button chatButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinText = coinText;
        this.lottieView = lottieView;
        this.titleView = titleView;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.chatButton = chatButton;
    }

    public abstract void setViewModel(ChatListViewModel viewModel);

    public ChatListViewModel getViewModel() {
        return mViewModel;
    }
}
