// Generated data binding of layout ad_banner.
package app.feature.ads.module.data.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;

public class BannerBindingImpl extends BannerBinding {
    /**
     * Id-to-slot table: top_container is 1, banner_container 2 and close_button 3, matching the
     * constructor's argument order.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 1);
        sViewsWithIds.put(R.id.banner_container, 2);
        sViewsWithIds.put(R.id.close_button, 3);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts fully dirty (-1), so a binding pass is pending from construction on.
     */
    private long mDirtyFlags = -1;

    public BannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (FrameLayout) bindings[2],
                (ImageView) bindings[3]);
        // The layout root must be a LinearLayout; any other root throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding under R.id.h17 on the root, where lookups from the view find it.
        root.setTag(R.id.h17, this);
        // Sets the flag to 0x1 and schedules the first pass.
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
        // With no observed fields, field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all this pass does, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
}
