/*
 * Abstract data-binding base for a layout with one Button; the button is accepted but not stored
 * here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {


    public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
          , Button soh
) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
