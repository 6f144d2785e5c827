/*
 * Binds a banner layout made of one image and two text views. The public constructor has
 * ViewDataBinding.mapBindings walk the root view into a four-slot array. The private constructor
 * passes slots 1 to 3 to the superclass and keeps slot 0 as the root layout. The dirty flag is the
 * only state: invalidateAll sets it and requests a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is still set.
 */
package app.databinding.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;

// Auto-generated binding implementation for banner layout
public class BannerBindingImpl extends BannerBase {
    public final ConstraintLayout rootLayout;

    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 holds the
     * root, so child indexes start at 1 and the array size passed to mapBindings is the highest
     * index plus one, here 3 + 1 = 4.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 1
     * before the object is handed out.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.e6w, 1);
        viewIdIndexes.put(R.id.qro, 2);
        viewIdIndexes.put(R.id.e0a, 3);
    }

    public BannerBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdIndexes));
    }

    /**
     * The casts must match the view types in the layout at each slot, or the constructor throws
     * ClassCastException; the argument order must match the superclass constructor, not the order
     * of the id table.
     */
    private BannerBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0,
                (AppCompatTextView) views[2],  // headline text
                (AppCompatImageView) views[1],  // banner image
                (AppCompatTextView) views[3]);  // subtitle text
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        // Stores this binding as a tag on the root view under R.id.h17, so code that reads that
        // tag from the view gets this instance back.
        view.setTag(R.id.h17, this);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flag is written under the same lock that invalidateAll and hasPendingBindings take,
        // so a reader never sees a half-finished update from another thread.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
