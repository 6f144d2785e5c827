// Generated data binding of layout run_mine_red_awards_issued_dialog.
package app.module.mine.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Fills the base class's three view fields from the layout and keeps the root LinearLayout; no
 * binding expressions exist.
 */
public class RunMineRedAwardsIssuedDialogBindingImpl extends RunMineRedAwardsIssuedDialogBinding {
    /**
     * Id-to-slot table: tv_issued_title at 1, tv_awards_issued_gold_txt at 2, confirm_btn at 3,
     * matching the constructor's casts.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_issued_title, 1);
        sViewsWithIds.put(R.id.tv_awards_issued_gold_txt, 2);
        sViewsWithIds.put(R.id.confirm_btn, 3);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public RunMineRedAwardsIssuedDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 for the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RunMineRedAwardsIssuedDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, title, gold text, button; swapping
        // slots would put the wrong view in a field or throw ClassCastException.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (Button) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.h17, this);
        // Runs last so every field is set before the first rebind is requested.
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
