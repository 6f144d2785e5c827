// Generated data binding of layout wi.
package app.module.main.ui.item.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.app.main.module.ad.databinding.AdCardBinding;

/**
 * Binds layout wi: five ad views go to AdCardBinding from slots 1 to 5, and the root LinearLayout
 * stays in this class.
 */
public class RowBinding extends AdCardBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.ad_icon, 2);
        sViewsWithIds.put(R.id.ad_title, 3);
        sViewsWithIds.put(R.id.ad_desc, 4);
        // Slots follow the cast order in the private constructor: container FrameLayout, icon
        // ImageView, title and description TextViews, then R.id.ad_action as a plain View.
        sViewsWithIds.put(R.id.ad_action, 5);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public RowBinding(DataBindingComponent bindingComponent, View root) {
        // Size 6 is the root's slot 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (View) bindings[5]);
        // Slot 0 is taken only after super has received slots 1 to 5; its tag is then cleared and
        // the binding stored on the root under R.id.h17.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables, a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
