// Generated data binding of layout bcl.
package app.module.running.ui.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import app.ui.base.view.common.databinding.ToolbarBinding;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.running.common.widgets.UserWalletView;

/**
 * Toolbar binding that hands its root LinearLayout to ToolbarBinding along with a back ImageView
 * and a UserWalletView; it keeps no root field of its own.
 */
public class BclBinding extends ToolbarBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // back_button maps to slot 1 and user_wallet to slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.user_wallet, 2);
    }

    private long mDirtyFlags = -1;

    public BclBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BclBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the superclass too, which is why the next line clears the tag through
        // toolbarRoot rather than a local field.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (ImageView) bindings[1],
                (UserWalletView) bindings[2]);
        // Clears the plain tag mapBindings matched the root by; the keyed tag set next is a
        // separate slot and is unaffected.
        this.toolbarRoot.setTag(null);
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

    /**
     * True whenever any flag bit remains, from construction until executeBindings has run.
     */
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
