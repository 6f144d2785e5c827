// Generated data binding of layout cgi.
package app.module.running.ui.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.main.base.common.ui.databinding.UserWalletBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Wallet binding: the wallet_layout ConstraintLayout and the gold_text and amount_text TextViews
 * go to UserWalletBinding, while the root LinearLayout stays here.
 */
public class CgiBinding extends UserWalletBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry gives a view id its index in the array mapBindings fills, here 1 to 3 in
        // constructor order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallet_layout, 1);
        sViewsWithIds.put(R.id.gold_text, 2);
        sViewsWithIds.put(R.id.amount_text, 3);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public CgiBinding(DataBindingComponent bindingComponent, View root) {
        // 4 covers the root at 0 and the three mapped views; a view whose id is absent from the
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CgiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting bindings[1] to ConstraintLayout requires wallet_layout to be that type in the
        // layout.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return false;
    }

    /**
     * With no expressions the bind step writes nothing to the text views; it only resets the flags
     * so hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
