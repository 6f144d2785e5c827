// Generated data binding of layout dialog_withdraw_cash.
package app.common.ui.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/**
 * Fills WithdrawCashDialogBinding from the dialog_withdraw_cash views found by id; it binds no
 * data, so a rebind only clears the dirty flag.
 */
public class WithdrawCashDialogBindingImpl extends WithdrawCashDialogBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The five ids take slots 1 to 5; the casts in the private constructor rely on this
        // numbering.
        sViewsWithIds.put(R.id.tv_app_name, 1);
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.progress_view, 3);
        sViewsWithIds.put(R.id.btn_withdraw, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
    }

    private final LinearLayout mboundView0;
    /**
     * -1 keeps hasPendingBindings true from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public WithdrawCashDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root and five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private WithdrawCashDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (CashProgressLayout) bindings[3],
                (Button) bindings[4],
                (ImageView) bindings[5]);
        // Slot 0 is the layout root and must be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Saves the binding on its root view under the h17 key.
        root.setTag(R.id.h17, this);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value, including the initial -1, means a rebind is pending.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bind step has no views to update, so it only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
