// Generated data binding of layout dialog_gold_reward.
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public class DialogGoldRewardBindingImpl extends DialogGoldRewardBinding {
    /**
     * Gives the ten ids slots 1 to 10 in the order the parent constructor takes its views; slot 0
     * is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countdown_button, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.gold_num_view, 3);
        sViewsWithIds.put(R.id.gold_view, 4);
        sViewsWithIds.put(R.id.close_view, 5);
        sViewsWithIds.put(R.id.multiple_text, 6);
        sViewsWithIds.put(R.id.gold_text, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.reward_button, 9);
        sViewsWithIds.put(R.id.ad_container, 10);
    }

    private final LinearLayout mboundView0;
    /**
     * -1 has every bit set, so hasPendingBindings reports true from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public DialogGoldRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots, the root plus the ten ids above; an id missing from the layout leaves its
        // slot, and so its field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DialogGoldRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (View) bindings[2],
                (MySelfGoldView) bindings[3],
                (MySelfGoldView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (ConstraintLayout) bindings[8],
                (TextView) bindings[9],
                (FrameLayout) bindings[10]);
        // The layout's root must be a LinearLayout, or this cast fails.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending. Bit 1 is the only flag, since no variable needs its
            // own bit.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind is never scheduled while the flags are
        // held.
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
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables or expressions in the layout, a rebind only clears the flags:
            // invalidateAll sets 1, the scheduled rebind sets 0, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
