package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;
import support.binding.BindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class RefreshListWithTitleBinding extends BaseActivity {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(4);
        includes = layouts;
        layouts.setIncludes(0, new String[0], new int[0], new int[]{R.layout.lnp});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lsr, 2);
        sparseIntArray.put(R.id.jta, 3);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        ToolbarBinding toolbarBinding;
        if (i != 0) {
            return false;
        }
        toolbarBinding = (ToolbarBinding) obj;
        switch (i2) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    public RefreshListWithTitleBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    // Binds the views found in the layout and attaches the included layout to this binding
    private RefreshListWithTitleBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (ToolbarBinding) objArr[1], (XSwipeRefreshLayout) objArr[2], (XRecyclerView) objArr[3], (ConstraintLayout) objArr[0]);
        this.dirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            viewDataBinding.o0O0OO0O = this;
        }
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.h17, this);
        OooOOO0();
    }

    @Override
    public void OooOOO0() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.toolbar.OooOOO0();
        o0Oooo0();
    }

    @Override
    public void o000o00o() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.toolbar.o0O0OO0O();
    }

    @Override
    public boolean o0O00Ooo() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.o0O00Ooo()) {
            return true;
        }
        return false;
    }

    @Override
    public void o0o0O00(LifecycleOwner lifecycleOwner) {
        super.o0o0O00(lifecycleOwner);
        this.toolbar.o0o0O00(lifecycleOwner);
    }
}
