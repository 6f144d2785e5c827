// Generated data binding of layout my6: the views and variables that the code uses.
package app.common.core.lib.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public abstract class CashProgressLayoutBinding extends ViewDataBinding {
    @Bindable
    protected CashProgressLayout mLayout;

    protected CashProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLayout(CashProgressLayout layout);

    public CashProgressLayout getLayout() {
        return mLayout;
    }
}
