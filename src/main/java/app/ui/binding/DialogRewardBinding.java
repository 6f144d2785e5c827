// Generated data binding of layout dialog_reward: the views and variables that the code uses.
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/**
 * Holds the reward dialog's views: the close view, the title, the confirm button and the ad
 * container. The parameter order in the constructor must match the order the binding subclass
 * supplies them in.
 */
public abstract class DialogRewardBinding extends ViewDataBinding {
    public final CountDownCloseView closeButton;
    public final TextView titleView;
    public final Button confirmButton;
    public final FrameLayout adContainer;

    protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, CountDownCloseView closeButton, TextView titleView, Button confirmButton, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.adContainer = adContainer;
    }

    public static DialogRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate picks the binding built for dialog_reward; with attachToRoot
        // false the caller must add the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_reward, root, attachToRoot);
    }
}
