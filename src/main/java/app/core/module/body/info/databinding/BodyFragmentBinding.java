// Generated data binding of layout body_fragment: the views and variables that the code uses.
package app.core.module.body.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.core.module.body.info.viewmodel.BodyViewModel;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.running.common.widgets.TextToolbar;

/**
 * Abstract binding for layout body_fragment: a form with a gender group, three text inputs and a
 * submit button, plus a BodyViewModel variable.
 */
public abstract class BodyFragmentBinding extends ViewDataBinding {
    public final TextToolbar titleBar;
    public final TextView tipText;
    public final RadioGroup genderGroup;
    public final EditText ageInput;
    public final EditText heightInput;
    public final EditText weightInput;
    public final Button submitButton;
    public final FrameLayout adContainer;

    /**
     * Bindable slot for the view model. The subclass's setViewModel writes it and also schedules a
     * rebind.
     */
    @Bindable
    protected BodyViewModel mViewModel;

    /**
     * Views arrive in slot order 1 to 8. The three EditTexts share a type, so only the argument
     * order keeps age, height and weight apart.
     */
    protected BodyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextToolbar titleBar, TextView tipText, RadioGroup genderGroup, EditText ageInput, EditText heightInput, EditText weightInput, Button submitButton, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tipText = tipText;
        this.genderGroup = genderGroup;
        this.ageInput = ageInput;
        this.heightInput = heightInput;
        this.weightInput = weightInput;
        this.submitButton = submitButton;
        this.adContainer = adContainer;
    }

    /**
     * The generated class stores the model here and sets its dirty bit.
     */
    public abstract void setViewModel(BodyViewModel viewModel);

    /**
     * Returns null until setViewModel is called.
     */
    public BodyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates body_fragment through DataBindingUtil and returns its generated binding.
     */
    public static BodyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.body_fragment, root, attachToRoot);
    }
}
