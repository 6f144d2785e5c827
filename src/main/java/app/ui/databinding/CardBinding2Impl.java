// Generated data binding of layout zak.
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Binds layout zak: the constructor maps eight views by id, passes them to CardBinding2 in slot
 * order, keeps the root LinearLayout, stores itself on the root and marks itself dirty. No
 * variables or observed fields exist, so executeBindings only resets the flag that invalidateAll
 * sets and hasPendingBindings reads, each under the instance lock.
 */
public class CardBinding2Impl extends CardBinding2 {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers set the argument order below: summary_text 1 through click_view 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summary_text, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        sViewsWithIds.put(R.id.divider_view, 3);
        sViewsWithIds.put(R.id.author_text, 4);
        sViewsWithIds.put(R.id.label_text, 5);
        sViewsWithIds.put(R.id.source_image, 6);
        sViewsWithIds.put(R.id.like_button, 7);
        sViewsWithIds.put(R.id.click_view, 8);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public CardBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the eight mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CardBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (View) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[7],
                (View) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped.
        this.mboundView0.setTag(null);
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests executeBindings on a later frame instead of running it now.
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
        // False: with no observed fields, nothing here can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
