// Generated data binding of layout wag.
package app.module.running.ui.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.ui.dialog.databinding.DialogBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Dialog binding that supplies a close ImageView, a message TextView and an optional_view View to
 * DialogBinding, keeping the root LinearLayout.
 */
public class WagBinding extends DialogBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // close_button, message_text and optional_view take slots 1, 2 and 3, the order
        // DialogBinding's constructor expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.message_text, 2);
        sViewsWithIds.put(R.id.optional_view, 3);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public WagBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // optional_view is cast to plain View, so the layout may use any view type under that id.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keys this binding on the root under R.id.h17, letting code that holds only the root view
        // retrieve it.
        root.setTag(R.id.h17, this);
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
        return false;
    }

    /**
     * Invoked by the rebind that invalidateAll scheduled; resetting to 0 ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
