// Generated data binding of layout fragment_water: the views and variables that the code uses.
package app.feature.water.ui.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class WaterBinding extends ViewDataBinding {
    public final TextView percentText;

    protected WaterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView percentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.percentText = percentText;
    }
}
