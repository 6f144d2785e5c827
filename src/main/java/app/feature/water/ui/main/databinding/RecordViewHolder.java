// Generated data binding of layout rqr: the views and variables that the code uses.
package app.feature.water.ui.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class RecordViewHolder extends ViewDataBinding {
    public final TextView indexText;
    public final TextView dateText;

    protected RecordViewHolder(Object _bindingComponent, View _root, int _localFieldCount, TextView indexText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexText = indexText;
        this.dateText = dateText;
    }
}
