// Generated data binding of layout activity_hot_input: the views and variables that the code uses.
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;

public abstract class ConsoleFragment extends ViewDataBinding {
    public final EditText inputEdit;

    protected ConsoleFragment(Object _bindingComponent, View _root, int _localFieldCount, EditText inputEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
    }
}
