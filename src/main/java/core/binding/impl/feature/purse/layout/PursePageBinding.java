// Generated data binding of layout xtb.
package core.binding.impl.feature.purse.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.purse.databinding.BalanceLayoutBinding;
import app.running.module.purse.home.databinding.FragmentPurseBinding;
import app.running.module.purse.home.databinding.PurseContentBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Binds layout xtb: a root LinearLayout, the included layouts balance_layout and purse_content,
 * and the view fl_top_ad. It passes invalidation, pending checks, the lifecycle owner and
 * rebinding on to both included bindings.
 */
public class PursePageBinding extends FragmentPurseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots in all: the includes under root 0 take slots 1 and 3, and fl_top_ad takes
        // slot 2, which is why the constructor casts bindings[1], [2] and [3].
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"balance_layout", "purse_content"}, new int[]{1, 3}, new int[]{R.layout.balance_layout, R.layout.purse_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_top_ad, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public PursePageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PursePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observed fields; onFieldChange handles field ids 0 and 1.
        super(bindingComponent, root, 2,
                (BalanceLayoutBinding) bindings[1],
                (FrameLayout) bindings[2],
                (PurseContentBinding) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each included binding as contained in this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.balanceLayout);
        setContainedBinding(this.layoutContent);
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full invalidation, above the field bits 0x1 and 0x2; it replaces the
            // flags rather than adding to them (for example, 0x3 becomes 0x4), and both included
            // bindings are invalidated as well.
            mDirtyFlags = 0x4L;
        }
        balanceLayout.invalidateAll();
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
        // Also pending when either included binding still has work, even if this binding's flags
        // are 0.
        if (balanceLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included bindings observe under the same lifecycle as this one.
        balanceLayout.setLifecycleOwner(lifecycleOwner);
        layoutContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    // Field 0 ORs in 0x1 and field 1 ORs in 0x2, so flags of 0 become 0x2 after a
                    // change to field 1; returning true makes ViewDataBinding request a rebind,
                    // and any other id returns false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
        // The flags are cleared first, then each included binding runs its own pending bindings.
        executeBindingsOn(balanceLayout);
        executeBindingsOn(layoutContent);
    }
}
