// Generated data binding of layout interstitial_card.
package ad.interstitial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;

public class CardBinding2Impl extends CardBinding2 {
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is kept for the root, so
     * ad_view goes to slot 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 1);
    }

    private final LinearLayout mboundView0;
    /**
     * -1 has every bit set, so the binding counts as pending from construction until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = -1;

    public CardBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // Asks for 2 slots, the root at index 0 and ad_view at index 1; the null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CardBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the h17 id, so it can be read back from the view
        // alone.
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
            mDirtyFlags = 0;
        }
    }
}
