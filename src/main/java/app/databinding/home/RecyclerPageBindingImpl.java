/*
 * Binds a recycler page whose views are a divider, a RecyclerView, an inset view and a toolbar.
 * The public constructor maps the root view into a five-slot array. The private constructor passes
 * slots 3, 4, 1 and 2 to RecyclerPageBase and keeps slot 0 as the root layout. One dirty flag
 * records pending work: invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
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

public class RecyclerPageBindingImpl extends RecyclerPageBase {
    /**
     * Created in its declaration, which Java runs before the static block below because it comes
     * first in the source, so the put calls never see null.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIdIndexes.put(R.id.gpc, 1);
        viewIdIndexes.put(R.id.m5d, 2);
        viewIdIndexes.put(R.id.n4w, 3);
        viewIdIndexes.put(R.id.x08, 4);
    }

    public RecyclerPageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 5 must stay one above the highest index in the table, here 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndexes));
    }

    private RecyclerPageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 3 goes first as an untyped View, then the RecyclerView from slot 4, the inset view
        // from slot 1 and the toolbar from slot 2, matching the superclass's parameter order.
        super(bindingComponent, view, 0, (View) views[3], (RecyclerView) views[4], (AutoInsetView) views[1], (TextToolbar) views[2]);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        view.setTag(R.id.h17, this);
        // Runs last so that all fields exist before a rebind can be scheduled.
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
            // No dynamic updates for this layout
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means pending; the false return needs no lock, since it reads no
            // shared state.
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
