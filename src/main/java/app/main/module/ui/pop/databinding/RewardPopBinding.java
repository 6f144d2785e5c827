// Generated data binding of layout h8k: the views and variables that the code uses.
package app.main.module.ui.pop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/**
 * Holds the reward pop-up layout's seven views as fields, read directly by callers.
 */
public abstract class RewardPopBinding extends ViewDataBinding {
    public final CountDownCloseView closeView;
    /**
     * rewardPanel and confirmButton are typed as plain View, so callers get only View methods on
     * them without a cast.
     */
    public final View rewardPanel;
    public final TextView rewardText;
    public final TextView amountText;
    public final TextView confirmText;
    public final View confirmButton;
    public final FrameLayout adContainer;

    /**
     * Arguments are assigned in declaration order; rewardText, amountText and confirmText share a
     * type, so a mixed-up order still compiles.
     */
    protected RewardPopBinding(Object _bindingComponent, View _root, int _localFieldCount, CountDownCloseView closeView, View rewardPanel, TextView rewardText, TextView amountText, TextView confirmText, View confirmButton, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.rewardPanel = rewardPanel;
        this.rewardText = rewardText;
        this.amountText = amountText;
        this.confirmText = confirmText;
        this.confirmButton = confirmButton;
        this.adContainer = adContainer;
    }
}
