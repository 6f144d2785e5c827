package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dwkandroidrwd.hypctsoptic.R;
import lib.binding.BindingComponent;

public class SohLayoutBinding extends BaseLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    // views
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.soh, 1);

    }

    public SohLayoutBinding(BindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 2, null, sViewsWithIds));
    }

    protected SohLayoutBinding(BindingComponent component, View rootView, Object[] bindingMap) {
        super(component, rootView, 0
                , (Button) bindingMap[1]
        );
        this.rootLayout = (ConstraintLayout) bindingMap[0];
        this.rootLayout.setTag(null);

        rootView.setTag(R.id.h17, this);

        OooOOO0();
    }

    @Override
    public void OooOOO0() {
        synchronized (this) {
                this.mDirtyFlags = 0x1L;
        }
        o0Oooo0();
    }

    @Override
    public boolean o0O00Ooo() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void o000o00o() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean ooOo00oo(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
