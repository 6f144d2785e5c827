/*
 * Concrete binding that finds four views by id, plus the root. It hands the four to
 * PromptBaseBinding's constructor and keeps the root itself as rootLayout. Construction ends by
 * tagging the root with this binding and setting the one dirty bit, which executeBindings only
 * clears.
 */
package app.databinding.home;

import android.util.SparseIntArray;
import android.view.View;

import cn.dwkandroidrwd.hypctsoptic.R;

import androidx.databinding.DataBindingComponent;

/**
 * Layout with four views found by id plus its root. It observes no fields, so its pending state is
 * just the bit invalidateAll sets.
 */
public class ItemCardBinding extends PromptBaseBinding  {

    /**
     * Fills slots 1 to 4. Slot 0 is the root, read back as rootLayout, which is why mapBindings is
     * asked for 5 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mgd, 1);
        sViewsWithIds.put(R.id.feb, 2);
        sViewsWithIds.put(R.id.dzp, 3);
        sViewsWithIds.put(R.id.hho, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * The four casts go to the parent in its parameter order, not slot order: the button in slot 4
     * first, then slots 1, 3 and 2. rootLayout can only be assigned after super returns, since
     * Java allows no field writes before that call.
     */
    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        // Slot 0 is the root view itself, so this cast requires the layout's top view to be a
        // ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets code holding only the root view get this binding back with getTag(R.id.h17).
        root.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        // There is nothing to apply, so clearing the bit is all a rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (0 was passed to super), so every local field id falls to the
        // default and is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
