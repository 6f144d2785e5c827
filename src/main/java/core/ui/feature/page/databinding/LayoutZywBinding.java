// Generated data binding of layout zyw.
package core.ui.feature.page.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import app.chat.ui.databinding.MessageItemRedPackBinding;
import app.message.item.model.MessageItem;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Binds a layout that maps only its root LinearLayout into MessageItemRedPackBinding and accepts a
 * MessageItem; executeBindings writes no view from it.
 */
public class LayoutZywBinding extends MessageItemRedPackBinding {

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public LayoutZywBinding(DataBindingComponent bindingComponent, View root) {
        // The one-slot array holds the root; no includes and no id-mapped views are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutZywBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The keyed tag R.id.h17 stores this binding on the root view.
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind and bit 0x1 marks an item change; calling setItem before
            // the first rebind leaves 0x3.
            mDirtyFlags = 0x2L;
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
    public void setItem(MessageItem item) {
        // The item is stored in the mItem field inherited from the base binding; repeated calls
        // before a rebind only set bit 0x1 again, so one rebind covers them all.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Both bits are cleared without reading mItem, so no view receives anything from the
            // item here.
            mDirtyFlags = 0;
        }
    }
}
