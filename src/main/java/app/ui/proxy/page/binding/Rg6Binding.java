// Generated data binding of layout rg6: the class the appproxy mapper names is CheckboxBinding under this name.
package app.ui.proxy.page.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.CheckboxBinding;

public class Rg6Binding extends CheckboxBinding {
    public Rg6Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
