// Generated data binding of layout fragment_popularity.
package app.chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Concrete binding of fragment_popularity. The constructor maps the views, passes them to
 * RecyclerPageBase, stores itself on the root and schedules a first rebind. With no variables, a
 * rebind only clears the dirty flag.
 */
public class RecyclerPageBaseImpl extends RecyclerPageBase {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root LinearLayout, so
     * the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zero_view, 1);
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.count_text, 4);
        sViewsWithIds.put(R.id.desc_text, 5);
        sViewsWithIds.put(R.id.watch_ad_icon, 6);
        sViewsWithIds.put(R.id.watch_ad_button, 7);
    }

    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public RecyclerPageBaseImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the LinearLayout at 0 and the seven id views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RecyclerPageBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (LottieAnimationView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (ImageView) bindings[6],
                (Button) bindings[7]);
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
        // requestRebind schedules executeBindings rather than running it now.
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
        // Nothing observable is bound, so field changes never need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag to 0 is all a rebind does here; after it, hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
