/*
 * Binds a recycler page with a divider view, a RecyclerView, an inset view and a toolbar.
 * mapBindings fills a five-slot array from the root view. The private constructor passes slots 3,
 * 4, 1 and 2 to BaseActivity2 in that order and keeps slot 0 as the root layout. A single dirty
 * flag tracks pending work: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings tests it.
 */
package app.databinding.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

// Auto-generated binding for RecyclerPage Alt layout
public class RecyclerPageAltBindingImpl extends BaseActivity2 {
    /**
     * Holds the same four ids in the same slots as RecyclerPageBindingImpl, so both classes read a
     * layout's views into identical positions.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.gpc, 1);
        viewIdIndexes.put(R.id.m5d, 2);
        viewIdIndexes.put(R.id.n4w, 3);
        viewIdIndexes.put(R.id.x08, 4);
    }

    public RecyclerPageAltBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size 5 is the root slot plus the four ids in the table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndexes));
    }

    private RecyclerPageAltBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 3 is passed as a plain View, so any view type at that id is accepted; the other
        // three casts throw if the layout has a different type there.
        super(bindingComponent, view, 0,
                (View) views[3],
                (RecyclerView) views[4],       // recycler view
                (AutoInsetView) views[1],      // window inset container
                (TextToolbar) views[2]);       // toolbar
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        // Stores this binding as the R.id.h17 tag of the root view, so code holding only the view
        // can get the binding back.
        view.setTag(R.id.h17, this);
        // Sets the flag to 1 and schedules the first pass of executeBindings.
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, then false until the
        // next invalidateAll.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
