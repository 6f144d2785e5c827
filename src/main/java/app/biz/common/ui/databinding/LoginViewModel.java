// Generated data binding of layout award_dialog: the views and variables that the code uses.
package app.biz.common.ui.databinding;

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
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/**
 * Abstract binding of layout award_dialog; subclasses pass each view that has an id to the
 * constructor, which keeps it in a field.
 */
public abstract class LoginViewModel extends ViewDataBinding {
    /**
     * The fields are public and final, set once in the constructor, so callers reach the views
     * directly without findViewById.
     */
    public final ConstraintLayout contentLayout;
    public final CountDownCloseView closeView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView awardImage;
    public final TextView rewardText;
    public final TextView actionText;
    public final FrameLayout adContainer;

    /**
     * _localFieldCount is the number of observable fields the binding watches; LoginViewModelImpl
     * passes 0 here.
     */
    protected LoginViewModel(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, CountDownCloseView closeView, TextView titleText, TextView subtitleText, ImageView awardImage, TextView rewardText, TextView actionText, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.closeView = closeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.awardImage = awardImage;
        this.rewardText = rewardText;
        this.actionText = actionText;
        this.adContainer = adContainer;
    }

    /**
     * Inflates award_dialog through DataBindingUtil, which returns the binding for that layout.
     * With attachToRoot false, root only supplies layout params; with true, the view is also added
     * to root.
     */
    public static LoginViewModel inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.award_dialog, root, attachToRoot);
    }
}
