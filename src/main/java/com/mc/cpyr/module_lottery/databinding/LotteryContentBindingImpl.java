// Generated data binding of layout lottery_content.
package com.mc.cpyr.module_lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

public class LotteryContentBindingImpl extends LotteryContentBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_button, 1);
        sViewsWithIds.put(R.id.free_count_text, 2);
        sViewsWithIds.put(R.id.residue_degree_view, 3);
        sViewsWithIds.put(R.id.dial_view, 4);
        sViewsWithIds.put(R.id.guide_view, 5);
        sViewsWithIds.put(R.id.task_list, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
    }

    private final LinearLayout mboundView0;
    /**
     * Every bit is set at construction, so hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public LotteryContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates eight slots: the root LinearLayout at 0 and the seven views with ids at 1 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LotteryContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (TextView) bindings[2],
                (ResidueDegreeView) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (RecyclerView) bindings[6],
                (FrameLayout) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on its root under R.id.h17, so it can be found again from that view.
        root.setTag(R.id.h17, this);
        // Sets the dirty flags and requests a rebind, so executeBindings runs once after
        // construction.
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
            // Right after construction the flags are 0x1, so this returns true until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to write into the views, so executing only clears the flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
