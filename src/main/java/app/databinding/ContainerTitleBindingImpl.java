// Generated data binding of layout hwj.
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.ui.databinding.ToolbarBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

public class ContainerTitleBindingImpl extends ContainerTitleBinding {
    /**
     * The view in slot 0 holds an included layout lnp, whose binding lands in slot 1 of a
     * three-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"lnp"}, new int[]{1}, new int[]{R.layout.lnp});
        sViewsWithIds = new SparseIntArray();
        // Only container gets a slot by id (2); the toolbar is reached through the include.
        sViewsWithIds.put(R.id.container, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ContainerTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContainerTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ToolbarBinding) bindings[1],
                (FrameLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained in this one before the first invalidateAll
        // below.
        setContainedBinding(this.toolbarInclude);
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 serves as the invalidate-all bit here because onFieldChange uses bit 0x1 for
            // local field 0, the only field of the count 1 passed to super.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so one call marks both bindings for a rebind.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are 0.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout follows the same lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    // For example, a change on field 0 turns flags 0 into 0x1 and returns true, so
                    // hasPendingBindings stays true until executeBindings clears the flags.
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
        // Clears its own flags first, then runs the toolbar's bindings; this layout binds nothing
        // itself.
        executeBindingsOn(toolbarInclude);
    }
}
