// Generated data binding of layout activity_main.
package core.main.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the activity_main layout: it maps the ViewPager and TabLayout into the fields of
 * ActivityMainBinding, and its root LinearLayout is kept privately.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its index in the bindings array; index 0 is the root, so the two
        // ids take 1 and 2.
        sViewsWithIds.put(R.id.main_viewpager, 1);
        sViewsWithIds.put(R.id.main_bottom_layout, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 3 must cover the highest index in sViewsWithIds plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the indexes set in the static block; if one changes without the other,
        // a field gets the wrong view or the cast throws ClassCastException.
        super(bindingComponent, root, 0,
                (ViewPager) bindings[1],
                (TabLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The keyed tag R.id.h17 stores this binding on the root view.
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks a full rebind as pending until executeBindings resets it.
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
            // No variable or expression is bound, so the rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
