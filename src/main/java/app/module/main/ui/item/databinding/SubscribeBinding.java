// Generated data binding of layout rdk.
package app.module.main.ui.item.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import app.ui.common.dialog.data.binding.RdkBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Concrete binding for a layout with a hint view and cancel and confirm buttons, which it hands to
 * the RdkBinding superclass; no variables are bound.
 */
public class SubscribeBinding extends RdkBinding {
    /**
     * Maps each view id to its slot in the bindings array, e.g. R.id.cancel_button to 2; slot 0 is
     * reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint_view, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public SubscribeBinding(DataBindingComponent bindingComponent, View root) {
        // Count 4 sizes the array for the root plus the three id-mapped views, so it must exceed
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the superclass expects; a view of another type under that id
        // in the layout throws ClassCastException here.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (Button) bindings[2],
                (Button) bindings[3]);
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
