// Generated data binding of layout s2a.
package app.ad.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.airbnb.lottie.LottieAnimationView;

public class LottieItemBindingImpl extends LottieItemBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives the seven ids slots 1 to 7 in the order the parent constructor takes its views;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.description_text, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.icon_image, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.item_root, 6);
        sViewsWithIds.put(R.id.preview_image, 7);
    }

    private final LinearLayout mboundView0;
    /**
     * -1 has every bit set, so the binding is pending from construction until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1;

    public LottieItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots, the root plus seven ids; an id missing from the layout leaves its slot, and so
        // its field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LottieItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LottieAnimationView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[4],
                (FrameLayout) bindings[5],
                (View) bindings[6],
                (ImageView) bindings[7]);
        // The layout's root must be a LinearLayout, or this cast fails.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the h17 id, so it can be read back from the view.
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, since no variable needs its own bit; requestRebind runs
            // after the lock is released.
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
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables in the layout, a rebind only resets the flags to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
