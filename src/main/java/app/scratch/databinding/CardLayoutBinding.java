// Generated data binding of layout scratch_card: the views and variables that the code uses.
package app.scratch.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
    public final ImageView animImage;
    public final Button actionButton;

    protected CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView animImage, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animImage = animImage;
        this.actionButton = actionButton;
    }
}
