// Generated data binding of layout p_2.
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.core.apiimpl.news.databinding.LayoutErrorBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Concrete binding of p_2 that owns three child bindings from include tags. Invalidation, the
 * pending check, the lifecycle owner and each rebind are all passed on to the three children after
 * this binding's own handling.
 */
public class NewsDetailViewsImpl extends NewsDetailViews {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 11 slots are laid out as follows: the root at 0, ad_container at 1, the lnp include
        // at 2, the views close_view through title_view at 3 to 8, and the layout_error and
        // banner_layout includes at 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // All three includes sit under slot 0, the root. The three arrays line up by position, so
        // lnp goes to slot 2, layout_error to 9 and banner_layout to 10, and mapBindings creates a
        // child binding in each of those slots.
        sIncludes.setIncludes(0, new String[]{"lnp", "layout_error", "banner_layout"}, new int[]{2, 9, 10}, new int[]{R.layout.lnp, R.layout.layout_error, R.layout.banner_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.close_view, 3);
        sViewsWithIds.put(R.id.retry_view, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.title_view, 8);
    }

    private long mDirtyFlags = -1;

    public NewsDetailViewsImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private NewsDetailViewsImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding. rootLayout comes from slot 0,
        // the root.
        super(bindingComponent, root, 3,
                (FrameLayout) bindings[1],
                (ToolbarBinding) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[0],
                (WebView) bindings[6],
                (ProgressBar) bindings[7],
                (TextView) bindings[8],
                (LayoutErrorBinding) bindings[9],
                (BannerLayoutBinding) bindings[10]);
        this.rootLayout.setTag(null);
        // Registers each child as contained in this binding, so a rebind request from a child is
        // forwarded here and runs through this binding's executeBindings.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.errorContainer);
        setContainedBinding(this.bannerLayout);
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bit above the three field bits 0x1, 0x2 and 0x4 used in onFieldChange.
            // Each child is invalidated as well before a single rebind is requested.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        errorContainer.invalidateAll();
        bannerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0. Each child is then checked in turn,
        // returning true at the first one with pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        if (bannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so any lifecycle-aware data inside the included layouts
        // follows this page.
        toolbar.setLifecycleOwner(lifecycleOwner);
        errorContainer.setLifecycleOwner(lifecycleOwner);
        bannerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to bits 0x1, 0x2 and 0x4. For example, id 1 sets 0x2 and
        // returns true, so the framework asks for a rebind, while any other id is ignored with
        // false.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, it runs each child's pending bindings in the order
        // toolbar, error container, banner.
        executeBindingsOn(toolbar);
        executeBindingsOn(errorContainer);
        executeBindingsOn(bannerLayout);
    }
}
