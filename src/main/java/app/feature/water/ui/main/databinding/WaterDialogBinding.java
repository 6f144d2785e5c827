// Generated data binding of layout water_dialog: the views and variables that the code uses.
package app.feature.water.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Exposes three views of layout water_dialog as public final fields, set once by a subclass's call
 * to the constructor; inflate creates an instance from the layout.
 */
public abstract class WaterDialogBinding extends ViewDataBinding {
    public final View outsideView;
    public final ImageView closeButton;
    public final Button cancelButton;

    protected WaterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View outsideView, ImageView closeButton, Button cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outsideView = outsideView;
        this.closeButton = closeButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Returns the binding class that DataBindingUtil registers for R.layout.water_dialog. With
     * attachToRoot false, the caller adds the root to a parent.
     */
    public static WaterDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.water_dialog, root, attachToRoot);
    }
}
