// Generated data binding of layout la3: the views and variables that the code uses.
package app.ui.common.dialog.data.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds eight views of layout la3 as public final fields, set once in the constructor and never
 * changed, so callers reach the close icon, texts, container and buttons directly.
 */
public abstract class La3Binding extends ViewDataBinding {
    public final LinearLayout rootView;
    public final ImageView closeIcon;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView messageText;
    public final FrameLayout container;
    /**
     * cancelButton is typed as a TextView, not a Button, so only TextView methods are available on
     * it.
     */
    public final TextView cancelButton;
    public final Button confirmButton;

    /**
     * Arguments arrive in layout slot order; swapping two of the same type, such as titleText and
     * messageText, would compile but bind the wrong views.
     */
    protected La3Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootView, ImageView closeIcon, ImageView iconView, TextView titleText, TextView messageText, FrameLayout container, TextView cancelButton, Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.iconView = iconView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.container = container;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
