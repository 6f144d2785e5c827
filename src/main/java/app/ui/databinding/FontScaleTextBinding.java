/*
 * Concrete binding for a layout of three font-scale text views under a ConstraintLayout root, with
 * no bound variables. The constructor looks the views up through viewsWithIds, hands them to the
 * base binding, stores itself on the root view and schedules one rebind. After that, dirtyFlags
 * only records whether that rebind is still pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;
import androidx.databinding.DataBindingComponent;

public class FontScaleTextBinding extends TextBaseBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
     * has no entry here.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tw7, 1);
        viewsWithIds.put(R.id.tr0, 2);
        viewsWithIds.put(R.id.tfu, 3);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public FontScaleTextBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    // Binds the views found in the layout
    private FontScaleTextBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (FontScaleTextView) objArr[3], (FontScaleTextView) objArr[2], (FontScaleTextView) objArr[1], (ConstraintLayout) objArr[0]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here, so running bindings only clears the flag that hasPendingBindings
        // reads.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
