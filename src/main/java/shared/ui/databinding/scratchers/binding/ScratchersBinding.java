// Generated data binding of layout z5x.
package shared.ui.databinding.scratchers.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.core.common.scratchers.databinding.FragmentScratchersBinding;
import app.core.common.scratchers.databinding.ScratchCardBinding;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.running.common.widgets.CommonToolbar;

/**
 * Binds a layout whose LinearLayout root holds a toolbar and an included scratch_card layout with
 * its own binding; invalidation, pending checks, lifecycle owner and binding passes are all
 * forwarded to that child.
 */
public class ScratchersBinding extends FragmentScratchersBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 3 is the size of the binding array: the root at 0, the toolbar at 1 and the include at
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Inside the root, at index 0, the include tagged scratch_card is inflated from
        // R.layout.scratch_card and stored at index 2 as its binding, which is why bindings[2] is
        // cast to ScratchCardBinding rather than to a View.
        sIncludes.setIncludes(0, new String[]{"scratch_card"}, new int[]{2}, new int[]{R.layout.scratch_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    private long mDirtyFlags = -1;

    public ScratchersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScratchersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one tracked field, id 0, which onFieldChange handles.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[0],
                (CommonToolbar) bindings[1],
                (ScratchCardBinding) bindings[2]);
        this.rootLayout.setTag(null);
        setContainedBinding(this.scratchCard);
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits above field 0's bit 0x1, so a full invalidation and a change of field 0
            // stay separate bits.
            mDirtyFlags = 0x2L;
        }
        scratchCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (scratchCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        scratchCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Runs the child's pending bindings within this pass.
        executeBindingsOn(scratchCard);
    }
}
