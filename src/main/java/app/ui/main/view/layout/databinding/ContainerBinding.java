// Generated data binding of layout fq6.
package app.ui.main.view.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.game.core.feature.wallet.databinding.FragmentWalletBinding;
import com.mc.cpyr.rgp.model.ui.RpgToolbar;
import com.vellafen.baselib.view.state.StateLayout;

/**
 * Binds the layout's root LinearLayout plus nine views found by id, and hands those nine to the
 * FragmentWalletBinding constructor. It has no bound expressions, so a rebind only clears flags.
 */
public class ContainerBinding extends FragmentWalletBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.overlay, 2);
        sViewsWithIds.put(R.id.items_container, 3);
        sViewsWithIds.put(R.id.coin_text, 4);
        sViewsWithIds.put(R.id.balance_text, 5);
        sViewsWithIds.put(R.id.entry_view, 6);
        sViewsWithIds.put(R.id.option_list, 7);
        sViewsWithIds.put(R.id.withdraw_button, 8);
        sViewsWithIds.put(R.id.state_layout, 9);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Size 10 is one root slot plus the nine ids. For example, the view with R.id.titlebar
        // lands in bindings[1] and is passed on as the RpgToolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields. Each cast throws ClassCastException if the
        // layout puts a different view type behind that id.
        super(bindingComponent, root, 0,
                (RpgToolbar) bindings[1],
                (FrameLayout) bindings[2],
                (LinearLayout) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (View) bindings[6],
                (RecyclerView) bindings[7],
                (Button) bindings[8],
                (StateLayout) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.h17, this);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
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
            // Nothing in the views depends on data, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
