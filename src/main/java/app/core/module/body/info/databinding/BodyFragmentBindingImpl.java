// Generated data binding of layout body_fragment.
package app.core.module.body.info.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.core.module.body.info.viewmodel.BodyViewModel;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.running.common.widgets.TextToolbar;

public class BodyFragmentBindingImpl extends BodyFragmentBinding {
    /**
     * Maps eight ids to slots 1 to 8; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tip_text, 2);
        sViewsWithIds.put(R.id.gender_group, 3);
        sViewsWithIds.put(R.id.age_input, 4);
        sViewsWithIds.put(R.id.height_input, 5);
        sViewsWithIds.put(R.id.weight_input, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
        sViewsWithIds.put(R.id.ad_container, 8);
    }

    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidate. The value -1 sets every bit until
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public BodyFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root and eight ids, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private BodyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three EditText slots 4, 5 and 6 pass the cast in any order, so sViewsWithIds alone
        // decides which input is which.
        super(bindingComponent, root, 0,
                (TextToolbar) bindings[1],
                (TextView) bindings[2],
                (RadioGroup) bindings[3],
                (EditText) bindings[4],
                (EditText) bindings[5],
                (EditText) bindings[6],
                (Button) bindings[7],
                (FrameLayout) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps this binding on its root view under the key R.id.h17.
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, so 0x3 left by a setViewModel becomes 0x2.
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
    public void setViewModel(BodyViewModel viewModel) {
        // The field is written before the dirty bit is set, outside the lock.
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORed so a pending invalidate stays: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so this returns false for any id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets both bits at once, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
