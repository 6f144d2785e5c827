// Generated data binding of layout award_ad: the views and variables that the code uses.
package app.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Abstract binding of layout award_ad; subclasses hand its seven id views to the constructor,
 * which keeps them in public final fields for direct access.
 */
public abstract class AwardAdBinding extends ViewDataBinding {
    public final ConstraintLayout rootContainer;
    public final TextView closeButton;
    public final TextView confirmButton;
    public final TextView tipText;
    public final TextView rewardText;
    public final TextView progressView;
    public final TextView amountText;

    /**
     * _localFieldCount is the number of observable fields the concrete binding watches, passed on
     * to ViewDataBinding.
     */
    protected AwardAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootContainer, TextView closeButton, TextView confirmButton, TextView tipText, TextView rewardText, TextView progressView, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.tipText = tipText;
        this.rewardText = rewardText;
        this.progressView = progressView;
        this.amountText = amountText;
    }

    /**
     * Inflates award_ad through DataBindingUtil, which returns the binding for that layout. With
     * attachToRoot false, root only supplies layout params; with true, the view is also added to
     * root.
     */
    public static AwardAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.award_ad, root, attachToRoot);
    }
}
