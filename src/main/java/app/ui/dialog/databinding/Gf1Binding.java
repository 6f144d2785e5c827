// Generated data binding of layout gf1: the views and variables that the code uses.
package app.ui.dialog.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class Gf1Binding extends ViewDataBinding {
    public final ImageView loadingImage;

    protected Gf1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView loadingImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingImage = loadingImage;
    }
}
