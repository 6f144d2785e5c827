// Generated data binding base of ToggleBinding: a toggle, two buttons and the console view model.
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.console.state.ConsoleViewModel;

/**
 * Exposes a toggle, an action button and a dialog button from its layout, plus a bindable
 * ConsoleViewModel; concrete subclasses implement setViewModel, and getViewModel returns the field
 * they hold, null before any set.
 */
public abstract class BaseToggleBinding extends ViewDataBinding {
    public final CheckBox toggle;
    public final Button actionButton;
    public final Button dialogButton;

    @Bindable
    protected ConsoleViewModel viewModel;

    protected BaseToggleBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox toggle, RecyclerView list,
            Button actionButton, Flow tableFlows, ConstraintLayout tables, TextView title, Button dialogButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
        this.actionButton = actionButton;
        this.dialogButton = dialogButton;
    }

    public abstract void setViewModel(ConsoleViewModel viewModel);

    /**
     * Returns whatever was last stored in viewModel, without side effects.
     */
    public ConsoleViewModel getViewModel() {
        return viewModel;
    }
}
