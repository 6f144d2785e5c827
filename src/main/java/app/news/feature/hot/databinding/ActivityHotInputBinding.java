// Generated data binding of layout activity_hot_input: the views and variables that the code uses.
package app.news.feature.hot.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import app.ui.databinding.ConsoleFragment;

/**
 * Exposes the three views of activity_hot_input as final public fields, filled once by the
 * implementing constructor.
 */
public abstract class ActivityHotInputBinding extends ConsoleFragment {
    public final ImageView backView;
    public final EditText inputEditText;
    public final Button submitButton;

    protected ActivityHotInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView, EditText inputEditText, Button submitButton) {
        // The edit text is passed to the ConsoleFragment constructor and also stored in
        // inputEditText, so both hold the same view.
        super(_bindingComponent, _root, _localFieldCount, inputEditText);
        this.backView = backView;
        this.inputEditText = inputEditText;
        this.submitButton = submitButton;
    }
}
