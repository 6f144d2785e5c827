// Generated data binding of layout sleep_award_info.
package app.walk.main.feature.sleep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import app.signin.viewmodel.SleepViewModel;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.running.common.widgets.TextToolbar;

/**
 * Wires sleep_award_info's root LinearLayout and three views into AwardInfo. It tracks a
 * view-model bit and an invalidate bit in mDirtyFlags, while executeBindings writes nothing to the
 * views.
 */
public class AwardInfoImpl extends AwardInfo {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 hold the title bar, start button and ad container; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.start_button, 2);
        sViewsWithIds.put(R.id.ad_container, 3);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public AwardInfoImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the root plus three ids. For example, R.id.start_button ends up in bindings[2]
        // and is cast to Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AwardInfoImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextToolbar) bindings[1],
                (Button) bindings[2],
                (FrameLayout) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for invalidate-all and bit 0x1 for the view model. Assigning rather
            // than or-ing drops a pending 0x1, which changes nothing here because executeBindings
            // reads neither bit.
            mDirtyFlags = 0x2L;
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
    public void setViewModel(SleepViewModel viewModel) {
        // The field is written before the flag, so the rebind requested below sees the new model.
        // Or-ing keeps an invalidate-all bit that is already pending.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
