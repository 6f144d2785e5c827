// Generated data binding of layout bcl: the views and variables that the code uses.
package app.ui.base.view.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.running.common.widgets.UserWalletView;

/**
 * toolbarRoot is a LinearLayout inside the layout, separate from the binding's root view; the
 * constructor takes the three views in the order toolbarRoot, backButton, userWallet, and the
 * final fields never change.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final LinearLayout toolbarRoot;
    public final ImageView backButton;
    public final UserWalletView userWallet;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout toolbarRoot, ImageView backButton, UserWalletView userWallet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarRoot = toolbarRoot;
        this.backButton = backButton;
        this.userWallet = userWallet;
    }
}
