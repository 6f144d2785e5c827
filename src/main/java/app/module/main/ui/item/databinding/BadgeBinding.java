// Generated data binding of layout ujy.
package app.module.main.ui.item.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Binds layout ujy to its root LinearLayout alone, with no variables or id'd views.
 */
public class BadgeBinding extends ViewDataBinding {

    private final LinearLayout mboundView0;
    /**
     * Set to 0x1 by invalidateAll and to 0 by executeBindings; hasPendingBindings is true for any
     * nonzero value, including the starting -1.
     */
    private long mDirtyFlags = -1;

    public BadgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private BadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root carries this binding under R.id.h17 before the first rebind is requested.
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
        // There are no observable fields (the super call passes a local field count of 0), so
        // nothing is marked dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
