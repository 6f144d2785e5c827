// Generated data binding of layout fragment_withdraw_his.
package core.app.main.wallet.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.rgp.model.ui.RpgToolbar;

public class FragmentWithdrawHisBindingImpl extends FragmentWithdrawHisBinding {
    /**
     * Gives each view with an id its slot in the array that mapBindings returns: toolbar 1,
     * recycler_view 2, empty_view 3; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public FragmentWithdrawHisBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 to 3, and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentWithdrawHisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RpgToolbar) bindings[1],
                (RecyclerView) bindings[2],
                (View) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has run; the binding itself is then kept on the
        // root under R.id.h17.
        this.mboundView0.setTag(null);
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings has nothing to compute, so a single bit is enough to mark a rebind
            // as due before requestRebind schedules it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the count passed above is 0), so no change is ever handled
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
