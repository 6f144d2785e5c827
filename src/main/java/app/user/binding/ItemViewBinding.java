// Generated data binding of layout j3m: the views and variables that the code uses.
package app.user.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewBinding extends ViewDataBinding {
    public final TextView tvAmount;
    public final TextView tvDesc;
    public final TextView tvDate;

    protected ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmount, TextView tvDesc, TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvDesc = tvDesc;
        this.tvDate = tvDate;
    }
}
