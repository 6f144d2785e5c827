/*
 * Concrete binding that finds 42 views by id, plus the root, in one pass and hands them, cast to
 * their widget types, to OverviewBinding's constructor. Construction ends by tagging the root with
 * this binding and marking it dirty. The rebind it requests runs executeBindings, which only
 * clears that flag, since there are no bound expressions or observed fields. ProfileWalletBinding
 * drives an OverviewBinding through these same invalidateAll, hasPendingBindings and
 * executeBindings methods.
 */
package app.databinding.home;

import android.util.SparseIntArray;
import android.view.View;

import cn.dwkandroidrwd.hypctsoptic.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout whose views are all found by id. It observes no fields, so its only pending
 * state is the single bit invalidateAll sets.
 */
public class HomeSevenFullBinding extends OverviewBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots run from 1 to 42
     * with no gaps or repeats, and slot 0 is left for the root. Adding a view needs a new id, the
     * next free slot, a count one higher in the mapBindings call and a matching cast in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kxo, 1);
        sViewsWithIds.put(R.id.v9k, 2);
        sViewsWithIds.put(R.id.b3z, 3);
        sViewsWithIds.put(R.id.vc8, 4);
        sViewsWithIds.put(R.id.s5b, 5);
        sViewsWithIds.put(R.id.dlt, 6);
        sViewsWithIds.put(R.id.bly, 7);
        sViewsWithIds.put(R.id.qjw, 8);
        sViewsWithIds.put(R.id.o_v, 9);
        sViewsWithIds.put(R.id.vh8, 10);
        sViewsWithIds.put(R.id.q6x, 11);
        sViewsWithIds.put(R.id.lka, 12);
        sViewsWithIds.put(R.id.mcw, 13);
        sViewsWithIds.put(R.id.j24, 14);
        sViewsWithIds.put(R.id.g8r, 15);
        sViewsWithIds.put(R.id.xsc, 16);
        sViewsWithIds.put(R.id.v5f, 17);
        sViewsWithIds.put(R.id.fpa, 18);
        sViewsWithIds.put(R.id.chn, 19);
        sViewsWithIds.put(R.id.c49, 20);
        sViewsWithIds.put(R.id.kyj, 21);
        sViewsWithIds.put(R.id.mvj, 22);
        sViewsWithIds.put(R.id.yo3, 23);
        sViewsWithIds.put(R.id.qy9, 24);
        sViewsWithIds.put(R.id.nh6, 25);
        sViewsWithIds.put(R.id.qw_, 26);
        sViewsWithIds.put(R.id.oj, 27);
        sViewsWithIds.put(R.id.c6y, 28);
        sViewsWithIds.put(R.id.thg, 29);
        sViewsWithIds.put(R.id.c47, 30);
        sViewsWithIds.put(R.id.lhb, 31);
        sViewsWithIds.put(R.id.dlf, 32);
        sViewsWithIds.put(R.id.vp2, 33);
        sViewsWithIds.put(R.id.oe8, 34);
        sViewsWithIds.put(R.id.hp3, 35);
        sViewsWithIds.put(R.id.cwt, 36);
        sViewsWithIds.put(R.id.pmd, 37);
        sViewsWithIds.put(R.id.y1y, 38);
        sViewsWithIds.put(R.id.e3y, 39);
        sViewsWithIds.put(R.id.frm, 40);
        sViewsWithIds.put(R.id.twr, 41);
        sViewsWithIds.put(R.id.oq6, 42);
    }

    public HomeSevenFullBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 43 slots, one above the highest index in sViewsWithIds, so index 42 fits; the
        // count must stay one above that highest index. No included layouts exist here, hence
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }

    /**
     * The 0 tells the base class that no fields are observed, which is why onFieldChange has no
     * cases. The casts follow OverviewBinding's parameter order, not slot order: slot 2 goes first
     * as an image view, and slot 0, the root, is passed as a RelativeLayout near the end. A cast
     * to the wrong widget type throws ClassCastException during construction.
     */
    private HomeSevenFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (com.mc.cpyr.running.common.widgets.ProgressBarView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        this.emptyPanel.setTag(null);
        // Stores this binding on the root under the R.id.h17 key, so code holding only the root
        // view can fetch it with getTag(R.id.h17).
        root.setTag(R.id.h17, this);
        // The field initializer has already set mDirtyFlags to -1 once super returned. This call
        // replaces it with 0x1 and requests a rebind, so executeBindings is scheduled as soon as
        // construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under this object's lock, the same one executeBindings and hasPendingBindings
        // take, so a reset or a check never interleaves with this write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
        requestRebind();
    }


    @Override
    public void executeBindings() {
        // Clearing is the whole job: with no bound expressions there are no view updates to make.
        // After this, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: 0x1 after invalidateAll gives true, and 0 after
            // executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change is ignored, and returning false tells the base
        // class no rebind is needed.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
