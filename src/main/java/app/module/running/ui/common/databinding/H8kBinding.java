// Generated data binding of layout h8k.
package app.module.running.ui.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.main.module.ui.pop.databinding.RewardPopBinding;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/**
 * Popup binding that hands seven views to RewardPopBinding: a CountDownCloseView, a panel, three
 * TextViews, a confirm view and an ad_container FrameLayout.
 */
public class H8kBinding extends RewardPopBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven ids in slots 1 to 7, e.g. close_view at 1 and ad_container at 7; the constructor
        // casts them in that same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_view, 1);
        sViewsWithIds.put(R.id.reward_panel, 2);
        sViewsWithIds.put(R.id.reward_text, 3);
        sViewsWithIds.put(R.id.amount_text, 4);
        sViewsWithIds.put(R.id.confirm_text, 5);
        sViewsWithIds.put(R.id.confirm_button, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public H8kBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the seven mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private H8kBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // reward_panel and confirm_button are taken as plain View, so any view type passes there,
        // while close_view must be a CountDownCloseView and ad_container a FrameLayout.
        super(bindingComponent, root, 0,
                (CountDownCloseView) bindings[1],
                (View) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (View) bindings[6],
                (FrameLayout) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.h17, this);
        // Called last so all eight views are in place before the first rebind is scheduled.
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

    /**
     * Returns false because local field count 0 registers no observable.
     */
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
