// Generated data binding of layout purse_content: the views and variables that the code uses.
package app.running.module.purse.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the purse content layout that code reaches by id: login header, wallet
 * actions, the two lists and the bottom ad slot. The subclass supplies every view once in the
 * constructor, and the fields stay fixed after that.
 */
public abstract class PurseContentBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so any view kind in the layout fits here; layoutNavigate works the
     * same way.
     */
    public final View layoutLogin;
    public final ImageView ivAvatar;
    public final TextView tvNickname;
    public final TextView tvWalletName;
    public final Button btnHelp;
    public final Button btnDetail;
    public final Button btnRefresh;
    public final View layoutNavigate;
    public final RecyclerView rvNavigate;
    public final RecyclerView rvTool;
    public final FrameLayout flBottomAd;

    /**
     * The eleven view parameters must keep the order in which PurseContentBindingImpl casts
     * bindings[1] to bindings[11]; a swap puts a view in the wrong field or fails its cast.
     */
    protected PurseContentBinding(Object _bindingComponent, View _root, int _localFieldCount, View layoutLogin, ImageView ivAvatar, TextView tvNickname, TextView tvWalletName, Button btnHelp, Button btnDetail, Button btnRefresh, View layoutNavigate, RecyclerView rvNavigate, RecyclerView rvTool, FrameLayout flBottomAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLogin = layoutLogin;
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvWalletName = tvWalletName;
        this.btnHelp = btnHelp;
        this.btnDetail = btnDetail;
        this.btnRefresh = btnRefresh;
        this.layoutNavigate = layoutNavigate;
        this.rvNavigate = rvNavigate;
        this.rvTool = rvTool;
        this.flBottomAd = flBottomAd;
    }
}
