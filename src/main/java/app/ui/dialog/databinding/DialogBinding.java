// Generated data binding of layout wag: the views and variables that the code uses.
package app.ui.dialog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of wag holding a close icon, a message text and a third view typed only as
 * View. Callers must cast that view to use anything beyond View methods.
 */
public abstract class DialogBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final TextView messageText;
    public final View optionalView;

    protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, TextView messageText, View optionalView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.optionalView = optionalView;
    }
}
