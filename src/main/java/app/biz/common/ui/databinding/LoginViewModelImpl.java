// Generated data binding of layout award_dialog.
package app.biz.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/**
 * Concrete binding of award_dialog. The constructor finds the views with mapBindings, hands them
 * to LoginViewModel and asks for a first rebind. The layout has no variables, so each rebind only
 * clears the dirty flag.
 */
public class LoginViewModelImpl extends LoginViewModel {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the LinearLayout kept as
     * mboundView0, so the numbers start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.close_view, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.award_image, 5);
        sViewsWithIds.put(R.id.reward_text, 6);
        sViewsWithIds.put(R.id.action_text, 7);
        sViewsWithIds.put(R.id.ad_container, 8);
    }

    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so pending bindings report true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public LoginViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the LinearLayout at 0 plus the eight id views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LoginViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (CountDownCloseView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (FrameLayout) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.h17, this);
        // Marks the binding dirty and schedules a rebind, which calls executeBindings later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding has; any nonzero value counts as pending.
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
        // No observable fields or variables are bound, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
