/*
 * Data binding for a layout whose root is a ConstraintLayout and which holds a Button with id soh.
 * The constructor maps the views from the root, tags the root view with this binding and marks it
 * dirty so that a first rebind is requested. No variables are bound, so executeBindings only
 * clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dwkandroidrwd.hypctsoptic.R;
import androidx.databinding.DataBindingComponent;

public class SohLayoutBinding extends BaseLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    // views
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();

        // soh goes to slot 1 of the binding map, and the constructor casts that slot to Button;
        // slot 0 holds the root layout, so mapBindings is asked for 2 entries.
        sViewsWithIds.put(R.id.soh, 1);

    }

    public SohLayoutBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 2, null, sViewsWithIds));
    }

    protected SohLayoutBinding(DataBindingComponent component, View rootView, Object[] bindingMap) {
        super(component, rootView, 0
                , (Button) bindingMap[1]
        );
        this.rootLayout = (ConstraintLayout) bindingMap[0];
        this.rootLayout.setTag(null);

        // Storing this binding under R.id.h17 lets it be looked up again from the root view.
        rootView.setTag(R.id.h17, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit is enough to make hasPendingBindings return true until
                // executeBindings resets the flags to 0.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false because the binding observes no fields, so no change ever triggers a
        // rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
