/*
 * Concrete binding for a detail screen built around a WebView, with an included toolbar layout.
 * Nine slots are filled: the root, the toolbar's own binding, and seven id-mapped views, including
 * two image views, a text view, a progress bar, a frame and the WebView. The toolbar binding is
 * attached as a child. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner
 * each forward to it after handling this binding's dirtyFlags.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class WebViewBinding extends NewsDetailViews {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(9);
        includes = layouts;
        // Slot 0, the root, includes one layout whose binding lands in slot 1; the id-mapped views
        // start at slot 2.
        layouts.setIncludes(0, new String[]{"lnp"}, new int[]{1}, new int[]{R.layout.lnp});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots: 2 ConstraintLayout, 3 and 4 ImageView, 5 TextView, 6 ProgressBar, 7 FrameLayout,
        // 8 WebView.
        sparseIntArray.put(R.id.cei, 2);
        sparseIntArray.put(R.id.lz, 3);
        sparseIntArray.put(R.id.ch3, 4);
        sparseIntArray.put(R.id.u1c, 5);
        sparseIntArray.put(R.id.a8w, 6);
        sparseIntArray.put(R.id.jzb, 7);
        sparseIntArray.put(R.id.jp5, 8);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        ToolbarBinding toolbarBinding;
        // Only field id 0, the toolbar binding, is observed; other ids report no change.
        if (i != 0) {
            return false;
        }
        toolbarBinding = (ToolbarBinding) obj;
        switch (i2) {
            // A whole-toolbar change sets bit 1, while invalidateAll sets bit 2. For example, 2 |
            // 1 gives 3, and executeBindings clears both.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    // Binds the views found in the layout and attaches the included layout to this binding
    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Argument order follows the base constructor, so the slots are passed as 7, 1, 3, 4, 2,
        // 5, 0, 8, 6.
        super(bindingComponent, view, 1, (FrameLayout) objArr[7], (ToolbarBinding) objArr[1], (ImageView) objArr[3], (ImageView) objArr[4], (ConstraintLayout) objArr[2], (TextView) objArr[5], (ConstraintLayout) objArr[0], (WebView) objArr[8], (ProgressBar) objArr[6]);
        this.dirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.toolbar;
        // Attaching the toolbar as a contained binding routes its rebind requests through this
        // parent.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
