// Generated data binding of layout sleep_award_info: the views and variables that the code uses.
package app.walk.main.feature.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.signin.viewmodel.SleepViewModel;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.running.common.widgets.TextToolbar;

/**
 * Abstract binding for sleep_award_info that exposes its title bar, start button and ad container
 * and holds a SleepViewModel variable. AwardInfoImpl supplies the setter.
 */
public abstract class AwardInfo extends ViewDataBinding {
    public final TextToolbar titleBar;
    public final Button startButton;
    public final FrameLayout adContainer;

    /**
     * Assigned by setViewModel in AwardInfoImpl; null until that is called.
     */
    @Bindable
    protected SleepViewModel mViewModel;

    protected AwardInfo(Object _bindingComponent, View _root, int _localFieldCount, TextToolbar titleBar, Button startButton, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.startButton = startButton;
        this.adContainer = adContainer;
    }

    public abstract void setViewModel(SleepViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null.
     */
    public SleepViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates R.layout.sleep_award_info through DataBindingUtil, which picks the binding class
     * registered for that layout. attachToRoot has the usual LayoutInflater meaning.
     */
    public static AwardInfo inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sleep_award_info, root, attachToRoot);
    }
}
