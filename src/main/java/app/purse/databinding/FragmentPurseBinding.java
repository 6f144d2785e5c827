// Generated data binding of layout xtb: the views and variables that the code uses.
package app.purse.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPurseBinding extends ViewDataBinding {
    public final BalanceLayoutBinding balanceLayout;

    protected FragmentPurseBinding(Object _bindingComponent, View _root, int _localFieldCount, BalanceLayoutBinding balanceLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceLayout = balanceLayout;
    }
}
