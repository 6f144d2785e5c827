// Generated data binding of layout splash.
package app.comment.data.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Looks up the splash views by id and passes them to SplashBinding; since nothing is bound,
 * executeBindings only clears the dirty state.
 */
public class SplashBindingImpl extends SplashBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 2 and 3 receive the animation view and the two texts, in the same order the
        // private constructor casts them.
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.description_text, 2);
        sViewsWithIds.put(R.id.value_text, 3);
    }

    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding is pending from the start.
     */
    private long mDirtyFlags = -1;

    public SplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array of 4: the root and three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LottieAnimationView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // Slot 0 is the root, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.h17, this);
        // Sets the flag to 1 and requests the first rebind.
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
                // Returns true while any flag bit remains set.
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
            // Cleared under the same lock used by invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
