// Generated data binding of layout rbt.
package lib.common.module.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import app.drawable.DialogAdBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

public class RbtBinding extends DialogAdBinding {
    /**
     * Gives R.id.iv_close slot 1 and R.id.fl_ad_container slot 2; slot 0 is the root LinearLayout,
     * so mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.fl_ad_container, 2);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so pending bindings are reported before the first executeBindings;
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public RbtBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RbtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 1 as an ImageView and slot 2 as a FrameLayout; a view of another type at
        // either id throws ClassCastException during construction.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (FrameLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under R.id.h17 so code reading that tag gets this
        // instance.
        root.setTag(R.id.h17, this);
        // Runs once the superclass holds both views, so the scheduled rebind sees a complete
        // object.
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
        // No observable is registered, so this is false for any field.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock invalidateAll takes; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
