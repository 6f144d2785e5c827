// Generated data binding of layout wp8.
package app.module.main.ui.item.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import app.comment.data.databinding.FragmentTabsBinding;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds layout wp8 to a TabLayout, two plain views and a ViewPager2, passed in that order to
 * FragmentTabsBinding.
 */
public class EntryBinding extends FragmentTabsBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
        // Each number is the array slot mapBindings fills for that id and must match the casts in
        // the private constructor; R.id.view_pager at 4 is cast to ViewPager2.
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public EntryBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers the root at slot 0 and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TabLayout) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (ViewPager2) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.h17, this);
        // Requests the first rebind only after the root is tagged with this binding under
        // R.id.h17, moving the flags from -1 to 0x1.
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
            // Clearing to 0 is all a rebind does here, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
