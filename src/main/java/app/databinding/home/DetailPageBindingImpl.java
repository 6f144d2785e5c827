/*
 * Binds a detail page of thirteen child views with no dynamic data. mapBindings fills a
 * fourteen-slot array, the private constructor hands slots 1 to 13 to CardBinding in the order
 * that constructor expects, and slot 0 is kept as the root layout. One dirty flag tracks pending
 * work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package app.databinding.home;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

// Auto-generated binding for detail page layout
public class DetailPageBindingImpl extends CardBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Thirteen ids fill slots 1 to 13, so the array passed to mapBindings must have 14 slots.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.gpc, 1);
        viewIdIndexes.put(R.id.m5d, 2);
        viewIdIndexes.put(R.id.e_6, 3);
        viewIdIndexes.put(R.id.gna, 4);
        // This id comes from a different package's R class than the others; if either R class
        // changes, the slot can end up empty or hold a different view.
        viewIdIndexes.put(com.qq.e.R.id.title, 5);
        viewIdIndexes.put(R.id.c8x, 6);
        viewIdIndexes.put(R.id.ray, 7);
        viewIdIndexes.put(R.id.dq4, 8);
        viewIdIndexes.put(R.id.n_y, 9);
        viewIdIndexes.put(R.id.uix, 10);
        viewIdIndexes.put(R.id.ehc, 11);
        viewIdIndexes.put(R.id.mmy, 12);
        viewIdIndexes.put(R.id.m4k, 13);
    }

    public DetailPageBindingImpl(DataBindingComponent component, View view) {
        // The size 14 is the root slot plus the thirteen ids in the table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, viewIdIndexes));
    }

    private DetailPageBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // The argument order follows the CardBinding constructor, not the slot numbers: slot 13 is
        // passed first and slot 1 second, so adding or moving a view means changing both the table
        // and this list.
        super(component, view, 0,
                (FrameLayout) views[13],      // FrameLayout
                (AutoInsetView) views[1],     // AutoInsetView
                (AppCompatTextView) views[5], // TextView (title)
                (TextToolbar) views[2],       // TextToolbar
                (ConstraintLayout) views[3],  // ConstraintLayout
                (AppCompatImageView) views[10],
                (RecyclerView) views[12],
                (AppCompatTextView) views[7], // TextView
                (AppCompatTextView) views[8], // TextView
                (ProgressBar) views[6],       // ProgressBar
                (AppCompatButton) views[9],   // Button
                (ConstraintLayout) views[4],  // ConstraintLayout
                (AppCompatTextView) views[11]); // TextView

        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        view.setTag(R.id.h17, this);
        // Runs after all fields are set, so the scheduled rebind never sees a half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2 instead of 1; the value does not matter here, because hasPendingBindings only
            // checks for nonzero and executeBindings clears every bit.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Static layout - no dynamic bindings required
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending; the lock is released before the false return,
            // which needs no shared state.
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields
        return false;
    }
}
