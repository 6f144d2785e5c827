/*
 * Base binding for a layout with two buttons, a content layout and two text views. A generated
 * subclass maps the views and passes them in. Only the two buttons are kept, as leftButton and
 * rightButton.
 */
package app.databinding.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

// Auto-generated binding for dual button layout
public abstract class DualButtonBinding extends ViewDataBinding {

    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;
    public static final int rootIndex = 0;

    /**
     * The first button argument becomes leftButton and the second becomes rightButton; both have
     * the same type, so a wrong order compiles but swaps them.
     */
    public DualButtonBinding(Object component, View root, int state,
            AppCompatButton primary, AppCompatButton secondary,
            ConstraintLayout content, AppCompatTextView header, AppCompatTextView footer) {
        super(component, root, state);
        leftButton = primary;
        rightButton = secondary;
    }
}
