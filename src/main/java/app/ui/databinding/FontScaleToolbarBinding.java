/*
 * Concrete binding for a toolbar layout with no bound variables. The constructor resolves five
 * id-mapped views plus the ConstraintLayout root, passes the five to the base toolbar binding in
 * its parameter order, keeps the root in rootLayout, stores itself on the view and requests one
 * rebind. dirtyFlags is 1 from invalidateAll until executeBindings resets it to 0.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;
import androidx.databinding.DataBindingComponent;

public class FontScaleToolbarBinding extends ToolbarBaseBinding {
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        // The slot numbers chosen here decide the casts in the private constructor: 1 FrameLayout,
        // 2 FontScaleButton, 3 FontScaleTextView, 4 ImageView, 5 ImageButton.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.e9g, 1);
        viewsWithIds.put(R.id.gry, 2);
        viewsWithIds.put(com.qq.e.R.id.title, 3);
        viewsWithIds.put(R.id.tn2, 4);
        viewsWithIds.put(R.id.vo8, 5);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public FontScaleToolbarBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 plus the five mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    // Binds the views found in the layout
    private FontScaleToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments follow the base constructor's order, not slot order: slot 5 first, then 4, 2,
        // 1 and 3.
        super(bindingComponent, view, 0, (ImageButton) objArr[5], (ImageView) objArr[4], (FontScaleButton) objArr[2], (FrameLayout) objArr[1], (FontScaleTextView) objArr[3]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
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
