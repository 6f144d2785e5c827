// Generated data binding of layout fq6: the views and variables that the code uses.
package com.game.core.feature.wallet.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.rgp.model.ui.RpgToolbar;
import com.vellafen.baselib.view.state.StateLayout;

/**
 * Binding for the wallet layout: each public final field is one view of it, stored once by the
 * constructor; titlebar and stateLayout are custom view types.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
    public final RpgToolbar titlebar;
    public final FrameLayout overlay;
    public final LinearLayout itemsContainer;
    public final TextView coinText;
    public final TextView balanceText;
    /**
     * Held as a plain View, so callers get no narrower type.
     */
    public final View entryView;
    public final RecyclerView optionList;
    public final Button withdrawButton;
    public final StateLayout stateLayout;

    /**
     * The observed-field count goes to ViewDataBinding; the nine views are stored in the order
     * given, so a subclass must pass them in exactly this order.
     */
    protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, RpgToolbar titlebar, FrameLayout overlay, LinearLayout itemsContainer, TextView coinText, TextView balanceText, View entryView, RecyclerView optionList, Button withdrawButton, StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
        this.overlay = overlay;
        this.itemsContainer = itemsContainer;
        this.coinText = coinText;
        this.balanceText = balanceText;
        this.entryView = entryView;
        this.optionList = optionList;
        this.withdrawButton = withdrawButton;
        this.stateLayout = stateLayout;
    }
}
