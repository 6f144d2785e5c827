// Generated data binding of layout nnq.
package app.main.startup.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;

public class StartupBindingImpl extends StartupBinding {
    /**
     * Only logo is mapped by id, to slot 1; the root goes to slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
    }

    private long mDirtyFlags = -1;

    public StartupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root layout and the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private StartupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the public rootLayout field rather than a private one, and
        // slot 1 becomes the logo.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (AppCompatImageView) bindings[1]);
        // Clears the root's layout tag through that public field after mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.h17 for lookup from the view.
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
            // Pending from construction until executeBindings sets the flag to 0.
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
