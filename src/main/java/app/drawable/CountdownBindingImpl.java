// Generated data binding of layout countdown.
package app.drawable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;

public class CountdownBindingImpl extends CountdownBinding {
    /**
     * Id-to-slot table read by mapBindings; the slot order matches the constructor arguments, e.g.
     * R.id.cancel_button is slot 4 and is passed on as cancelButton.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countdown_text, 1);
        sViewsWithIds.put(R.id.timeout_view, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.ad_container, 5);
    }

    private final LinearLayout mboundView0;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll, and then executeBindings,
     * bring the flags down to 0.
     */
    private long mDirtyFlags = -1;

    public CountdownBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 holds the root and slots 1 to 5 the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (View) bindings[2],
                (ImageView) bindings[3],
                (Button) bindings[4],
                (FrameLayout) bindings[5]);
        // Requires a LinearLayout root; any other type throws ClassCastException here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The R.id.h17 tag on the root points back to this binding.
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the binding's own lock, so calls from different
        // threads see one consistent value.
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
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
