// Generated data binding of layout cu: the views and variables that the code uses.
package app.common.databinding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextHolder extends ViewDataBinding {
    public final ImageView selectIcon;
    public final TextView moneyText;
    public final TextView coinsText;

    protected ImageTextHolder(Object _bindingComponent, View _root, int _localFieldCount, ImageView selectIcon, TextView moneyText, TextView coinsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectIcon = selectIcon;
        this.moneyText = moneyText;
        this.coinsText = coinsText;
    }
}
