// Generated data binding of layout fragment_mine.
package com.rpg.app.mine.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import cn.dwkandroidrwd.hypctsoptic.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {
    /**
     * Gives the slot index of each view id for mapBindings. Indexes 1 to 9 follow the constructor
     * arguments of FragmentMineBinding, and 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.tv_user_id, 3);
        sViewsWithIds.put(R.id.tv_coin_balance, 4);
        sViewsWithIds.put(R.id.btn_setting, 5);
        sViewsWithIds.put(R.id.rv_coin, 6);
        sViewsWithIds.put(R.id.btn_video, 7);
        sViewsWithIds.put(R.id.tv_video_count, 8);
        sViewsWithIds.put(R.id.rv_menu, 9);
    }

    private final LinearLayout mboundView0;
    /**
     * Every bit starts set, so a fresh binding reports pending bindings.
     */
    private long mDirtyFlags = -1;

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates ten slots: the root at 0 and the nine views with ids after it. For example,
        // R.id.rv_menu lands in slot 9 and is passed as rvMenu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (Button) bindings[5],
                (RecyclerView) bindings[6],
                (Button) bindings[7],
                (TextView) bindings[8],
                (RecyclerView) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on its root under R.id.h17, so it can be fetched from that view
        // later.
        root.setTag(R.id.h17, this);
        // Sets bit 0 and requests a rebind, which later runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending. After invalidateAll the flags are 0x1, so this
            // returns true until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views, so running the bindings only resets the
            // flags, which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
