// Generated data binding of layout ln9.
package lib.common.module.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.drawable.AdItemBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

public class Ln9Binding extends AdItemBinding {
    /**
     * Gives each of the six view ids a slot from 1 to 6; slot 0 is the root LinearLayout, so
     * mapBindings is asked for 7 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_action, 4);
        sViewsWithIds.put(R.id.fl_video, 5);
        sViewsWithIds.put(R.id.iv_ad_close, 6);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so pending bindings are reported before the first executeBindings; the
     * constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public Ln9Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private Ln9Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands slots 1 to 6 to the superclass in map order with a cast each: R.id.fl_video is
        // slot 5 and becomes a FrameLayout, so a view of another type at that id throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (FrameLayout) bindings[5],
                (ImageView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps this binding on the root under R.id.h17 so code reading that tag finds it.
        root.setTag(R.id.h17, this);
        // Runs once the superclass holds its views, so the rebind it schedules sees a finished
        // object.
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
        // No observable is registered, so this is false for every field.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock invalidateAll uses; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
