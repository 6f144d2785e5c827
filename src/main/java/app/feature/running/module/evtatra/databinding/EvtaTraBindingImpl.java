// Generated data binding of layout evta_tra.
package app.feature.running.module.evtatra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.airbnb.lottie.LottieAnimationView;

public class EvtaTraBindingImpl extends EvtaTraBinding {
    /**
     * Maps each view id of the layout to its slot in the bindings array. Slot 0 is the root, so
     * the twelve ids take slots 1 to 12, in the order the parent constructor expects.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_reward_dialog, 2);
        sViewsWithIds.put(R.id.tv_step_count, 3);
        sViewsWithIds.put(R.id.pb_step_progress, 4);
        sViewsWithIds.put(R.id.cl_reward1, 5);
        sViewsWithIds.put(R.id.cl_reward2, 6);
        sViewsWithIds.put(R.id.cl_reward3, 7);
        sViewsWithIds.put(R.id.cl_reward4, 8);
        sViewsWithIds.put(R.id.cl_reward5, 9);
        sViewsWithIds.put(R.id.lottie_available, 10);
        sViewsWithIds.put(R.id.lottie_received, 11);
        sViewsWithIds.put(R.id.fl_ad_container, 12);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public EvtaTraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size: the root plus twelve id'd views. A smaller count would leave
        // bindings[12] out of range in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private EvtaTraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its parent parameter, in the same order as
        // sViewsWithIds. The 0 says no observable fields are tracked, matching onFieldChange,
        // which returns false.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (ProgressBar) bindings[4],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[9],
                (LottieAnimationView) bindings[10],
                (LottieAnimationView) bindings[11],
                (FrameLayout) bindings[12]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding is stored on its root under the id h17 before invalidateAll schedules the
        // first rebind, which does nothing beyond clearing flags.
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used, because the layout binds no variables; hasPendingBindings
            // stays true until executeBindings clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables exist, so a rebind writes nothing to the twelve views and only ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
}
