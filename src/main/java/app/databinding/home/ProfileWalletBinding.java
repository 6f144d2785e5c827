package app.databinding.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import support.binding.BindingComponent;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding that wraps one included layout. Its pending state covers both its own bits and whatever
 * the included binding reports.
 */
public class ProfileWalletBinding extends BaseProfileWalletBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the bindings array. The include sits inside the view at slot 1, the
        // NestedScrollView, and its binding lands in slot 2, which is read below as
        // OverviewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"layout_home_seven"}
            , new int[] {2}
            , new int[] {R.layout.vuy});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pev, 3);
        sViewsWithIds.put(R.id.gpc, 4);
        sViewsWithIds.put(R.id.les, 5);
        sViewsWithIds.put(R.id.k6_, 6);
        sViewsWithIds.put(R.id.c9b, 7);
        sViewsWithIds.put(R.id.ugp, 8);
    }

    public ProfileWalletBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProfileWalletBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: id 0 is the included binding, handled in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (com.tz.gg.pipe.view.AutoInsetView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (app.databinding.home.OverviewBinding) bindings[2]
                , (com.mc.cpyr.running.common.widgets.UserWalletView) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                );
        this.header.setTag(null);
        // link the included layout's binding back to this one
        if (this.includedHome != null) {
            this.includedHome.o0O0OO0O = this;
        }
        this.scrollView.setTag(null);
        root.setTag(R.id.h17, this);
        OooOOO0();
    }

    @Override
    public void OooOOO0() {
        synchronized(this) {
                // Bit 0x2L is this binding's own pending mark. Bit 0x1L is set only by
                // onFieldChange.
                mDirtyFlags = 0x2L;
        }
        // The included binding is marked as well, so one request here covers both layouts.
        includedHome.OooOOO0();
        o0Oooo0();
    }

    @Override
    public boolean o0O00Ooo() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this object's own
        // flags are 0.
        if (includedHome.o0O00Ooo()) {
            return true;
        }
        return false;
    }

    @Override
    public void o0o0O00(LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on, so the included layout shares it with this one.
        super.o0o0O00(lifecycleOwner);
        includedHome.o0o0O00(lifecycleOwner);
    }

    @Override
    public void o000o00o() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        includedHome.o0O0OO0O();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // field 0 is the included layout's binding
        OverviewBinding changedBinding = (OverviewBinding) object;
        // Only fieldId 0 sets bit 0x1L. Any other fieldId from the included binding is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
