// Generated data binding of layout la3.
package app.module.main.ui.item.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.ui.common.dialog.data.binding.La3Binding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Binds layout la3 without a root field of its own: the root LinearLayout goes to La3Binding as
 * slot 0 with seven id'd views.
 */
public class FooterBinding extends La3Binding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_icon, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.message_text, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        // R.id.confirm_button at 7 is cast to Button while R.id.cancel_button at 6 is cast to
        // TextView; each index must match its cast in the private constructor.
        sViewsWithIds.put(R.id.confirm_button, 7);
    }

    private long mDirtyFlags = -1;

    public FooterBinding(DataBindingComponent bindingComponent, View root) {
        // Size 8 is the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (FrameLayout) bindings[5],
                (TextView) bindings[6],
                (Button) bindings[7]);
        // Clears the tag on rootView, a superclass field, as this class keeps no root field of its
        // own.
        this.rootView.setTag(null);
        root.setTag(R.id.h17, this);
        // Runs after the root is tagged with this binding under R.id.h17, moving the flags from -1
        // to 0x1.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A rebind sets no view values; it only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
}
