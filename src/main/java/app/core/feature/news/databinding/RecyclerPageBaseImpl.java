// Generated data binding of layout y0s.
package app.core.feature.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;
import app.ui.databinding.EmptyLayoutBinding;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.google.android.material.tabs.TabLayout;

public class RecyclerPageBaseImpl extends RecyclerPageBase {
    /**
     * Describes the included layouts: five binding slots in all, with one include, empty_layout,
     * inside the root view (slot 0) and bound into slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // setIncludes takes, in order, the parent's slot, the include's layout name, its slot in
        // the bindings array and its layout resource. Slot 4 comes after the three mapped ids in
        // slots 1 to 3.
        sIncludes.setIncludes(0, new String[]{"empty_layout"}, new int[]{4}, new int[]{R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
    }

    private final LinearLayout mboundView0;
    /**
     * A change on local field 0 sets bit 0x1, and invalidateAll sets bit 0x2. The value -1 keeps
     * every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public RecyclerPageBaseImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecyclerPageBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case handled in onFieldChange.
        super(bindingComponent, root, 1,
                (TabLayout) bindings[1],
                (ViewPager) bindings[2],
                (View) bindings[3],
                (EmptyLayoutBinding) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.emptyLayout);
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also redraws the empty layout.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so callers see the child's
        // state through the parent.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as its parent.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled: a change to it sets 0x1 and returns true to request a
        // rebind. Any other id returns false.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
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
        // Runs the child's pending bindings after this binding's flags are cleared, so the parent
        // goes before the child.
        executeBindingsOn(emptyLayout);
    }
}
