// Generated data binding of layout vx0.
package lib.common.module.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public class Vx0Binding extends app.common.lib.module.databinding.Vx0Binding {
    /**
     * Maps each view id in the layout to its slot in the array mapBindings returns. Slot 0 is left
     * for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 1);
        sViewsWithIds.put(R.id.tv_remain, 2);
        sViewsWithIds.put(R.id.cash_progress, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.btn_action, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public Vx0Binding(DataBindingComponent bindingComponent, View root) {
        // 7 slots hold the root at 0 plus the six id'd views at 1 to 6; for example,
        // R.id.btn_action lands in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private Vx0Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the six views to the superclass in slot order, each cast as that constructor takes
        // it. close_button, in slot 4, is passed as a plain View.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (CashProgressLayout) bindings[3],
                (View) bindings[4],
                (Button) bindings[5],
                (ImageView) bindings[6]);
        // The root is not in the id table; mapBindings puts it in slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under R.id.h17.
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
        // 0 observable fields were passed to super, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
