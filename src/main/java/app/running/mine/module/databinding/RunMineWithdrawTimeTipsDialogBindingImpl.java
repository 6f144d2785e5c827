// Generated data binding of layout run_mine_withdraw_time_tips_dialog.
package app.running.mine.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;

public class RunMineWithdrawTimeTipsDialogBindingImpl extends RunMineWithdrawTimeTipsDialogBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the layout root, so
     * the ids take 1 to 4: fl_cashout_tip_ad_layout lands in bindings[4] and becomes
     * flCashoutTipAdLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cashout_tip_close, 1);
        sViewsWithIds.put(R.id.cashout_tip_watch, 2);
        sViewsWithIds.put(R.id.cashout_tip_confirm, 3);
        sViewsWithIds.put(R.id.fl_cashout_tip_ad_layout, 4);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so the binding counts as pending before its first pass; invalidateAll sets it
     * to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    public RunMineWithdrawTimeTipsDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped ids; null because the layout has no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RunMineWithdrawTimeTipsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (Button) bindings[2],
                (Button) bindings[3],
                (FrameLayout) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under key R.id.h17, so it can be found again from
        // the view.
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this object's lock in all three methods, so a reset
        // in executeBindings cannot be lost between another thread's read and write.
        synchronized (this) {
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
        // The layout has no variables or observed fields (the local field count passed up is 0),
        // so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
