// Generated data binding of layout wz8.
package app.ui.main.home.data.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.newtab.clock.ClockWidget;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Concrete binding of wz8. Its flag word uses bit 0x1 for a changed view model and 0x2 for
 * invalidate-all, and a rebind clears both.
 */
public class CardBindingImpl extends CardBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.text_view, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public CardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 3 slots: the root LinearLayout at 0, image_view at 1 and text_view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, kept apart from the view model's 0x1.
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
    public void setViewModel(ClockWidget viewModel) {
        // The field is stored before the flag and the rebind request, so the rebind sees the new
        // value. For example, if no rebind has run since construction, the flags go from 0x2 to
        // 0x3 and stay there until executeBindings resets them to 0.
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
