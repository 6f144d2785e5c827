// Generated data binding of layout c00.
package app.module.running.ui.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.running.common.databinding.EmptyViewBinding;

/**
 * Passes five views from its layout, ids loading, content_group, icon, tips and btn, to
 * EmptyViewBinding and keeps the root LinearLayout.
 */
public class C00Binding extends EmptyViewBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run 1 to 5 in the order the constructor casts them, e.g. R.id.tips to 4 becomes
        // the TextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.content_group, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.tips, 4);
        sViewsWithIds.put(R.id.btn, 5);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public C00Binding(DataBindingComponent bindingComponent, View root) {
        // 6 is the root at index 0 plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private C00Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The content_group slot is cast to a ConstraintLayout Group, so the layout must declare
        // that id on a Group; a view of any other type throws ClassCastException.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (Group) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (Button) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * No observable fields are registered, so this always reports no change and never schedules a
     * rebind on its own.
     */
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
