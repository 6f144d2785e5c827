// Generated data binding of layout fragment_login.
package com.game.client.login.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {
    /**
     * Slot of each view id in the bindings array, 1 to 4 in the constructor's cast order; slot 0
     * is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wx_login_view, 1);
        sViewsWithIds.put(R.id.wallet_login_button, 2);
        sViewsWithIds.put(R.id.agree_check_box, 3);
        sViewsWithIds.put(R.id.warning_button, 4);
    }

    /**
     * The root LinearLayout, which has no id and so no public field; it is kept only to clear its
     * tag.
     */
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding stays pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (Button) bindings[2],
                (CheckBox) bindings[3],
                (Button) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps this binding on the root view under R.id.h17.
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; no variables are bound.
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
        // Local field count 0, so no change ever dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; the views get no values.
            mDirtyFlags = 0;
        }
    }
}
