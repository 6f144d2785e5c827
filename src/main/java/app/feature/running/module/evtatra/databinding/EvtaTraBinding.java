// Generated data binding of layout evta_tra: the views and variables that the code uses.
package app.feature.running.module.evtatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Exposes twelve views of layout evta_tra as public final fields, set once by the constructor. A
 * subclass calls the constructor with the views it finds, and inflate creates an instance from the
 * layout.
 */
public abstract class EvtaTraBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final ImageView ivRewardDialog;
    public final TextView tvStepCount;
    public final ProgressBar pbStepProgress;
    public final ConstraintLayout clReward1;
    public final ConstraintLayout clReward2;
    public final ConstraintLayout clReward3;
    public final ConstraintLayout clReward4;
    public final ConstraintLayout clReward5;
    public final LottieAnimationView lottieAvailable;
    public final LottieAnimationView lottieReceived;
    public final FrameLayout flAdContainer;

    /**
     * The views are stored as given, without checks, and are taken by position. There are five
     * ConstraintLayouts, two Lottie views and two ImageViews of one type, so passing two of them
     * in swapped order still compiles but fills the wrong fields.
     */
    protected EvtaTraBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivRewardDialog, TextView tvStepCount, ProgressBar pbStepProgress, ConstraintLayout clReward1, ConstraintLayout clReward2, ConstraintLayout clReward3, ConstraintLayout clReward4, ConstraintLayout clReward5, LottieAnimationView lottieAvailable, LottieAnimationView lottieReceived, FrameLayout flAdContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivRewardDialog = ivRewardDialog;
        this.tvStepCount = tvStepCount;
        this.pbStepProgress = pbStepProgress;
        this.clReward1 = clReward1;
        this.clReward2 = clReward2;
        this.clReward3 = clReward3;
        this.clReward4 = clReward4;
        this.clReward5 = clReward5;
        this.lottieAvailable = lottieAvailable;
        this.lottieReceived = lottieReceived;
        this.flAdContainer = flAdContainer;
    }

    /**
     * DataBindingUtil.inflate builds the binding class registered for R.layout.evta_tra and
     * returns it as this type. With attachToRoot false, the parent only supplies layout params and
     * the caller adds the view.
     */
    public static EvtaTraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.evta_tra, root, attachToRoot);
    }
}
