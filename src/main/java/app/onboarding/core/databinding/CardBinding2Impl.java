// Generated data binding of layout card_binding2.
package app.onboarding.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Maps the card's text view and two buttons out of the inflated tree and tracks only whether a
 * rebind is due.
 */
public class CardBinding2Impl extends CardBinding2 {
    /**
     * Static id table: tv_content at slot 1, btn_agree at 2, btn_disagree at 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.btn_agree, 2);
        sViewsWithIds.put(R.id.btn_disagree, 3);
    }

    private final LinearLayout mboundView0;
    /**
     * All bits are set at creation, then narrowed to 0x1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public CardBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // An array size of 4 covers the root at index 0 plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CardBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (Button) bindings[2],
                (Button) bindings[3]);
        // The view at index 0 must be a LinearLayout, or this cast throws.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view under the R.id.h17 key.
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which clears any earlier bits.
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
        // Always false, matching the zero local fields passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag only; no views change here.
            mDirtyFlags = 0;
        }
    }
}
