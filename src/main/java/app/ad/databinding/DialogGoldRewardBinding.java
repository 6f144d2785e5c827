// Generated data binding of layout dialog_gold_reward: the views and variables that the code uses.
package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/**
 * Holds the ten named views of the gold reward dialog as public final fields. The generated
 * subclass finds them by id and passes them in, so each field is set once and never changes.
 */
public abstract class DialogGoldRewardBinding extends ViewDataBinding {
    public final TextView countdownButton;
    public final View closeButton;
    public final MySelfGoldView goldNumView;
    public final MySelfGoldView goldView;
    public final ImageView closeView;
    public final TextView multipleText;
    public final TextView goldText;
    public final ConstraintLayout contentLayout;
    public final TextView rewardButton;
    public final FrameLayout adContainer;

    /**
     * _localFieldCount is the number of observable variables the subclass tracks. The views must
     * arrive in this parameter order, which the subclass's casts follow slot by slot.
     */
    protected DialogGoldRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countdownButton, View closeButton, MySelfGoldView goldNumView, MySelfGoldView goldView, ImageView closeView, TextView multipleText, TextView goldText, ConstraintLayout contentLayout, TextView rewardButton, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownButton = countdownButton;
        this.closeButton = closeButton;
        this.goldNumView = goldNumView;
        this.goldView = goldView;
        this.closeView = closeView;
        this.multipleText = multipleText;
        this.goldText = goldText;
        this.contentLayout = contentLayout;
        this.rewardButton = rewardButton;
        this.adContainer = adContainer;
    }

    /**
     * Inflates dialog_gold_reward through the data binding library, which returns the generated
     * subclass. With attachToRoot false, root only supplies layout parameters, and the caller must
     * add the view itself.
     */
    public static DialogGoldRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_gold_reward, root, attachToRoot);
    }
}
