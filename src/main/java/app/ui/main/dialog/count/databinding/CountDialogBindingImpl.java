// Generated data binding of layout count_dialog.
package app.ui.main.dialog.count.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/**
 * Concrete binding of count_dialog with no variables. It maps the four views under a LinearLayout
 * root and keeps one flag bit for pending rebinds.
 */
public class CountDialogBindingImpl extends CountDialogBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the order in which the constructor casts them. The root LinearLayout
        // takes slot 0, so 5 slots are mapped.
        sViewsWithIds.put(R.id.dismiss_button, 1);
        sViewsWithIds.put(R.id.tv_count_value, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.banner_container, 4);
    }

    /**
     * Kept only so its mapping tag can be cleared, since the base class exposes no root field for
     * this layout.
     */
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public CountDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CountDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CountDownCloseView) bindings[1],
                (TextView) bindings[2],
                (Button) bindings[3],
                (FrameLayout) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag word to 0x1, replacing the initial -1, so later checks see a single
        // pending bit until the scheduled rebind clears it.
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

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions, so clearing the flags is all a rebind does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
