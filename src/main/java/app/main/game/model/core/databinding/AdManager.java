// Generated data binding of layout view_rpg_toolbar: the views and variables that the code uses.
package app.main.game.model.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class AdManager extends ViewDataBinding {
    public final TextView titleText;
    public final TextView redNumText;
    public final Button button;

    protected AdManager(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView redNumText, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.redNumText = redNumText;
        this.button = button;
    }
}
