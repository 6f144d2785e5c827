// Generated data binding of layout jk9.
package lib.common.module.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.drawable.ContentBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

public class Jk9Binding extends ContentBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 stays for the root LinearLayout,
     * which is why mapBindings is asked for 6 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_id_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.content_view, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so pending bindings are reported before the first executeBindings;
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public Jk9Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private Jk9Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1 to 5 to the superclass in map order, casting each: R.id.icon_view sits at
        // slot 3 and is cast to ImageView, so a view of another type at that id throws
        // ClassCastException here.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (View) bindings[4],
                (FrameLayout) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under R.id.h17 for code that reads that tag back.
        root.setTag(R.id.h17, this);
        // Runs after the superclass has received its views, so the scheduled rebind sees a
        // complete object.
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
        // No observable field is tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every flag under the lock invalidateAll takes; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
