// Generated data binding of layout dn1.
package app.main.module.feature.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.feature.main.databinding.layout.item.WithdrawItemBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Binds layout dn1 to the view fields of WithdrawItemBinding, filling them from the mapped views.
 */
public class Dn1LayoutBinding extends WithdrawItemBinding {
    /**
     * ad_image, ad_title, ad_description and ad_action take slots 1 to 4 of the mapped array; slot
     * 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_image, 1);
        sViewsWithIds.put(R.id.ad_title, 2);
        sViewsWithIds.put(R.id.ad_description, 3);
        sViewsWithIds.put(R.id.ad_action, 4);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public Dn1LayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private Dn1LayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ad_action is passed as a plain View, so any view type is accepted there, while the
        // others must be an ImageView and two TextViews.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (View) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps this binding on the root view under R.id.h17 for later lookup from the view.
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
        // localFieldCount is 0, so there is no observed field whose change would need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
