// Generated data binding of layout fragment_mine: the views and variables that the code uses.
package com.rpg.app.mine.main.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the nine views of fragment_mine that have ids, fixed at construction. There is no bindable
 * variable to set.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    public final ImageView ivAvatar;
    public final TextView tvNickname;
    public final TextView tvUserId;
    public final TextView tvCoinBalance;
    public final Button btnSetting;
    /**
     * rvCoin and rvMenu are two separate lists, and this binding only exposes them without setting
     * any adapter.
     */
    public final RecyclerView rvCoin;
    public final Button btnVideo;
    public final TextView tvVideoCount;
    public final RecyclerView rvMenu;

    /**
     * FragmentMineBindingImpl passes slots 1 to 9 of its bindings array in exactly this order, for
     * example slot 4 as tvCoinBalance, so reordering the parameters breaks that match.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvNickname, TextView tvUserId, TextView tvCoinBalance, Button btnSetting, RecyclerView rvCoin, Button btnVideo, TextView tvVideoCount, RecyclerView rvMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvUserId = tvUserId;
        this.tvCoinBalance = tvCoinBalance;
        this.btnSetting = btnSetting;
        this.rvCoin = rvCoin;
        this.btnVideo = btnVideo;
        this.tvVideoCount = tvVideoCount;
        this.rvMenu = rvMenu;
    }
}
