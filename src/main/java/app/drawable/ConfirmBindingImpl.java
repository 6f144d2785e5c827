// Generated data binding of layout confirm.
package app.drawable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public class ConfirmBindingImpl extends ConfirmBinding {
    /**
     * Slots 1 to 6 follow the order of the constructor's arguments; e.g. R.id.confirm_button is
     * slot 5 and is read back as the Button confirmButton.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.gold_view, 2);
        sViewsWithIds.put(R.id.amount_text, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
        sViewsWithIds.put(R.id.ad_container, 6);
    }

    private final LinearLayout mboundView0;
    /**
     * All bits are set at start, so bindings count as pending before the constructor's
     * invalidateAll lowers the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    public ConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (MySelfGoldView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (Button) bindings[5],
                (FrameLayout) bindings[6]);
        // Slot 0 is the outer LinearLayout, separate from rootLayout in slot 1; a root of any
        // other type fails this cast.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Puts this binding on the root view's R.id.h17 tag, so it can be read back from the view.
        root.setTag(R.id.h17, this);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings; calls made before it runs share one pass.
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
            mDirtyFlags = 0;
        }
    }
}
