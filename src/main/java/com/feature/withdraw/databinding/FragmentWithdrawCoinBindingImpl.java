// Generated data binding of layout fragment_withdraw_coin.
package com.feature.withdraw.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import cn.dwkandroidrwd.hypctsoptic.R;

public class FragmentWithdrawCoinBindingImpl extends FragmentWithdrawCoinBinding {
    /**
     * Describes the include in the root: setIncludes(0, ...) puts withdraw_coin_content, a child
     * of slot 0, into slot 1 with its own layout id; 2 is the size of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"withdraw_coin_content"}, new int[]{1}, new int[]{R.layout.withdraw_coin_content});
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public FragmentWithdrawCoinBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ids come only from the include here, so no id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private FragmentWithdrawCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is watched as field 0.
        super(bindingComponent, root, 1,
                (WithdrawCoinContentBinding) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers layoutContent as a child so its rebinds run through this binding.
        setContainedBinding(this.layoutContent);
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind flag, kept apart from 0x1, which field 0 uses; the child
            // is invalidated too.
            mDirtyFlags = 0x2L;
        }
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also counts when only the included binding is dirty.
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the include works with the same lifecycle owner as this binding.
        layoutContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    // A change in the included binding sets 0x1; returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the included binding runs its own pending bindings.
        executeBindingsOn(layoutContent);
    }
}
