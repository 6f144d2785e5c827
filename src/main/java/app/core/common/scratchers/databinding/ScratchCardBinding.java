// Generated data binding of layout scratch_card: the views and variables that the code uses.
package app.core.common.scratchers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.databinding.Bindable;
import app.reward.state.ui.RewardViewModel;
import app.scratch.databinding.CardLayoutBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

public abstract class ScratchCardBinding extends CardLayoutBinding {
    public final ImageView coinImage;
    public final MarqueeView marqueeView;
    public final CheckBox checkBox;
    public final LottieAnimationView scratchAnimation;
    public final Button scratchButton;

    @Bindable
    protected RewardViewModel mViewModel;

    protected ScratchCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coinImage, MarqueeView marqueeView, CheckBox checkBox, LottieAnimationView scratchAnimation, Button scratchButton) {
        super(_bindingComponent, _root, _localFieldCount, coinImage, scratchButton);
        this.coinImage = coinImage;
        this.marqueeView = marqueeView;
        this.checkBox = checkBox;
        this.scratchAnimation = scratchAnimation;
        this.scratchButton = scratchButton;
    }

    public abstract void setViewModel(RewardViewModel viewModel);

    public RewardViewModel getViewModel() {
        return mViewModel;
    }
}
