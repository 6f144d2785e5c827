/*
 * Concrete binding for a list screen whose layout includes a toolbar layout. Views are resolved
 * into four slots, with the included toolbar's own binding in slot 1. That child binding is
 * attached, so invalidation, execution, pending checks and the lifecycle owner all pass down to
 * it. In dirtyFlags, bit 1 marks a toolbar change and bit 2 a full invalidate.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class RefreshListWithTitleBinding extends BaseActivity {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(4);
        includes = layouts;
        // The root (slot 0) includes one layout, whose binding fills slot 1.
        layouts.setIncludes(0, new String[]{"lnp"}, new int[]{1}, new int[]{R.layout.lnp});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lsr, 2);
        sparseIntArray.put(R.id.jta, 3);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        ToolbarBinding toolbarBinding;
        // Field id 0 is the toolbar binding, the one field observed here; any other id is ignored.
        if (i != 0) {
            return false;
        }
        toolbarBinding = (ToolbarBinding) obj;
        switch (i2) {
            // Change id 0 means the whole toolbar binding changed, so this case sets bit 1 and
            // returns true so a rebind follows. For example, after invalidateAll (2), a toolbar
            // change gives 3, and executeBindings resets it to 0.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    public RefreshListWithTitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    // Binds the views found in the layout and attaches the included layout to this binding
    private RefreshListWithTitleBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (ToolbarBinding) objArr[1], (XSwipeRefreshLayout) objArr[2], (XRecyclerView) objArr[3], (ConstraintLayout) objArr[0]);
        this.dirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.toolbar;
        // setContainedBinding makes the toolbar's rebind requests go through this parent binding.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The included toolbar is invalidated too, so a full rebind refreshes both.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here as well.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
