// Generated data binding of layout n71.
package app.walkrun.module.databinding.sleep.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.core.common.module.sleep.databinding.SleepHistoryBinding;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.running.common.widgets.TextToolbar;

/**
 * Binds the root LinearLayout, a TextToolbar and a RecyclerView, passing the latter two to the
 * SleepHistoryBinding constructor. There is nothing to bind from data.
 */
public class SleepPageBinding extends SleepHistoryBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so toolbar gets slot 1 and recycler_view gets slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public SleepPageBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 is the root plus two ids; the RecyclerView found by R.id.recycler_view is read
        // from bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SleepPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextToolbar) bindings[1],
                (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.h17, this);
        // Starts dirty and schedules a rebind, so hasPendingBindings is true until the first
        // executeBindings.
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
        // The 0 passed to super means there are no observable fields, so this is never asked about
        // a real change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
