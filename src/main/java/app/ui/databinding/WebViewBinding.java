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
import support.binding.BindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class WebViewBinding extends NewsDetailViews {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(9);
        includes = layouts;
        layouts.setIncludes(0, new String[0], new int[0], new int[]{R.layout.lnp});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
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

    public WebViewBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    // Binds the views found in the layout and attaches the included layout to this binding
    private WebViewBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (FrameLayout) objArr[7], (ToolbarBinding) objArr[1], (ImageView) objArr[3], (ImageView) objArr[4], (ConstraintLayout) objArr[2], (TextView) objArr[5], (ConstraintLayout) objArr[0], (WebView) objArr[8], (ProgressBar) objArr[6]);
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
