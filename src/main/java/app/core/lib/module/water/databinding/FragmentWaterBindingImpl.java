// Generated data binding of layout fragment_water.
package app.core.lib.module.water.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.running.common.widgets.TextToolbar;

public class FragmentWaterBindingImpl extends FragmentWaterBinding {
    /**
     * Eight view ids are mapped to slots 1 to 8, in the order the constructor reads them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.progress_view, 3);
        sViewsWithIds.put(R.id.tv_percent, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.btn_drink, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.ad_container, 8);
    }

    private final LinearLayout mboundView0;
    /**
     * Only bit 0x1 is used. The value -1 marks everything dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public FragmentWaterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight ids. null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentWaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvTip, tvPercent and tvCount are all TextViews, so a swapped slot would pass the cast.
        // The slot numbers in sViewsWithIds are what keep them apart.
        super(bindingComponent, root, 0,
                (TextToolbar) bindings[1],
                (TextView) bindings[2],
                (View) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (Button) bindings[6],
                (RecyclerView) bindings[7],
                (FrameLayout) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        // This binding is kept on the root view under the key R.id.h17.
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the layout has no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every write of mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags ends the pending state; no view values are set.
            mDirtyFlags = 0;
        }
    }
}
