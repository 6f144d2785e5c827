// Generated data binding of layout b4q: the views and variables that the code uses.
package app.ui.dialog.fragment.binding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.newtab.clock.ClockWidget;
import com.airbnb.lottie.LottieAnimationView;

public abstract class AdManager extends ViewDataBinding {
    public final ImageView toggleView;
    public final LottieAnimationView animationView;
    public final TextView messageText;
    public final FrameLayout adContainer;

    @Bindable
    protected ClockWidget mViewModel;

    protected AdManager(Object _bindingComponent, View _root, int _localFieldCount, ImageView toggleView, LottieAnimationView animationView, TextView messageText, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleView = toggleView;
        this.animationView = animationView;
        this.messageText = messageText;
        this.adContainer = adContainer;
    }

    public abstract void setViewModel(ClockWidget viewModel);

    public ClockWidget getViewModel() {
        return mViewModel;
    }
}
