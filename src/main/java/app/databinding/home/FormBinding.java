/*
 * Holds typed references to the views of the body_form layout, so screen code can reach the name,
 * email and phone inputs, option group, submit button, error text and toolbar without looking them
 * up. A concrete data-binding subclass passes the views in through the constructor and implements
 * setViewModel to bind a SleepViewModel. The static inflate method builds the layout and returns
 * that subclass instance.
 */
package app.databinding.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.sleep.rx.SleepViewModel;

public abstract class FormBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final AppCompatEditText nameInput;
    public final RadioGroup optionGroup;
    public final AppCompatEditText emailInput;
    public final AppCompatButton submitButton;
    public final AppCompatEditText phoneInput;
    public final AppCompatTextView errorText;
    public final TextToolbar toolbar;
    public static final int rootIndex = 0;

    public SleepViewModel viewModel;

    /**
     * The constructor receives every view with an id but keeps only eight of them. The layouts,
     * image, inset view, radio buttons and prefix text are accepted and not stored, so reaching
     * any of them needs a new field here.
     */
    public FormBinding(Object component, View root, int state,
            FrameLayout container,
            AppCompatEditText field1,
            ConstraintLayout layout1,
            ConstraintLayout layout2,
            RadioGroup radioGroup,
            AppCompatEditText field2,
            ConstraintLayout layout3,
            AppCompatImageView image,
            AppCompatButton submitBtn,
            AppCompatEditText field3,
            ConstraintLayout layout4,
            AutoInsetView inset,
            RadioButton radio1,
            RadioButton radio2,
            AppCompatTextView prefix,
            AppCompatTextView errorMsg,
            TextToolbar toolbar) {
        super(component, root, state);
        this.container = container;
        this.nameInput = field1;
        this.optionGroup = radioGroup;
        this.emailInput = field2;
        this.submitButton = submitBtn;
        this.phoneInput = field3;
        this.errorText = errorMsg;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SleepViewModel viewModel);

    /**
     * DataBindingUtil picks the generated binding for body_form, and the generic return type casts
     * it to FormBinding. With attachToRoot false, the view is created but not added to root.
     */
    public static FormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.body_form, root, attachToRoot);
    }
}
