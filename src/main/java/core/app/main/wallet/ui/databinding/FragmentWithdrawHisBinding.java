// Generated data binding of layout fragment_withdraw_his: the views and variables that the code uses.
package core.app.main.wallet.ui.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.rgp.model.ui.RpgToolbar;

/**
 * Holds the three views with ids in layout fragment_withdraw_his as public final fields, which the
 * subclass fills.
 */
public abstract class FragmentWithdrawHisBinding extends ViewDataBinding {
    public final RpgToolbar toolbar;
    public final RecyclerView recyclerView;
    public final View emptyView;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * FragmentWithdrawHisBindingImpl passes 0.
     */
    protected FragmentWithdrawHisBinding(Object _bindingComponent, View _root, int _localFieldCount, RpgToolbar toolbar, RecyclerView recyclerView, View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
