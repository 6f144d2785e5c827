/*
 * Binds a page with two buttons, a content layout and two text views. mapBindings fills a six-slot
 * array from the root view using the id table. The private constructor hands slots 1 to 5 to
 * DualButtonBinding and keeps slot 0 as the root layout. A single dirty flag tracks pending work:
 * invalidateAll sets it and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings tests it.
 */
package app.databinding.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;

// Auto-generated binding for buttons page layout
public class ButtonsPageBindingImpl extends DualButtonBinding {
    /**
     * Each id maps to its array slot; with indexes 1 to 5 plus the root at 0, mapBindings needs an
     * array of 6.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.mgd, 1);
        viewIdIndexes.put(R.id.feb, 2);
        viewIdIndexes.put(R.id.dzp, 3);
        viewIdIndexes.put(R.id.in_, 4);
        viewIdIndexes.put(R.id.emy, 5);
    }

    public ButtonsPageBindingImpl(DataBindingComponent component, View view) {
        // The 6 here must stay one above the largest index in viewIdIndexes, or mapBindings has no
        // room for the last view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdIndexes));
    }

    private ButtonsPageBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Slot 5 goes to the first button parameter, which DualButtonBinding stores as leftButton,
        // and slot 4 to the second, stored as rightButton; this argument order, not the order in
        // the id table, decides which button is which.
        super(component, view, 0,
                (AppCompatButton) views[5],    // left button
                (AppCompatButton) views[4],    // right button
                (ConstraintLayout) views[1],   // content layout
                (AppCompatTextView) views[3],  // header text
                (AppCompatTextView) views[2]); // footer text
        rootLayout = (ConstraintLayout) views[0];
        // Clears the tag on the root layout once mapping is done, so it no longer carries a layout
        // marker.
        rootLayout.setTag(null);
        // Lets code that reads the R.id.h17 tag from the root view get this binding back.
        view.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings to run later instead of calling it directly, so several
        // invalidations before that run are handled by one pass.
        requestRebind();
    }

    @Override
    public void executeBindings() {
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
        // Returning false tells the framework that no observed field change needs a rebind.
        return false;
    }
}
