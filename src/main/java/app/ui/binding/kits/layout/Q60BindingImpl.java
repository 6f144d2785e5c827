// Generated data binding of layout q60.
package app.ui.binding.kits.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.tabs.ui.item.databinding.BadgeBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Binds layout q60 into a BadgeBinding: the constructor collects the root LinearLayout and four
 * views by id, passes the four up in slot order, stores itself on the root and requests a first
 * rebind. The dirty-flag word is read and written only under the instance lock; executeBindings
 * just resets it, since no view takes a bound value.
 */
public class Q60BindingImpl extends BadgeBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers fix the order of the superclass constructor arguments: icon 1, title 2,
        // badge_dot 3, badge_count 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.badge_dot, 3);
        sViewsWithIds.put(R.id.badge_count, 4);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public Q60BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private Q60BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // badge_dot is taken as a plain View, so any view type fits that slot.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[3],
                (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit; any nonzero value means a rebind is due.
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
