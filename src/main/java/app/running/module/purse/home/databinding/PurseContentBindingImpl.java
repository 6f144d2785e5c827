// Generated data binding of layout purse_content.
package app.running.module.purse.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import cn.dwkandroidrwd.hypctsoptic.R;

public class PurseContentBindingImpl extends PurseContentBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id is mapped to its array slot, with slot 0 kept for the LinearLayout root: rv_tool
        // is at 10, so bindings[10] is cast to RecyclerView and becomes rvTool.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_login, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_wallet_name, 4);
        sViewsWithIds.put(R.id.btn_help, 5);
        sViewsWithIds.put(R.id.btn_detail, 6);
        sViewsWithIds.put(R.id.btn_refresh, 7);
        sViewsWithIds.put(R.id.layout_navigate, 8);
        sViewsWithIds.put(R.id.rv_navigate, 9);
        sViewsWithIds.put(R.id.rv_tool, 10);
        sViewsWithIds.put(R.id.fl_bottom_ad, 11);
    }

    private final LinearLayout mboundView0;
    /**
     * -1 marks the binding as pending until the first executeBindings; invalidateAll sets it to 1
     * and each pass clears it to 0.
     */
    private long mDirtyFlags = -1;

    public PurseContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven mapped ids; the null shows that no included
        // layouts are resolved here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private PurseContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers above; a view of another type under one of these ids would
        // throw ClassCastException here.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (Button) bindings[5],
                (Button) bindings[6],
                (Button) bindings[7],
                (View) bindings[8],
                (RecyclerView) bindings[9],
                (RecyclerView) bindings[10],
                (FrameLayout) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag, so the view keeps none from the layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under key R.id.h17, so it can be looked up again
        // from the view.
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next pass lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use; the
        // answer is true from construction until the first pass runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables in the layout, the pass has nothing to set on views and only marks the
        // binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
