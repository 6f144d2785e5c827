/*
 * Binds a fixed header layout that observes no data. The static id table tells mapBindings which
 * slot each child view fills. The private constructor hands those slots to ActionTextBinding and
 * tags the root with this binding. The dirty-flag methods then only track whether a rebind is
 * still pending.
 */
package app.databinding.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import androidx.databinding.DataBindingComponent;

public class HeaderInfoBinding extends ActionTextBinding {
    /**
     * Maps child view ids to array slots 1 to 8. Slot 0 is left for the root layout, which is why
     * mapBindings is asked for 9 entries.
     */
    public static final SparseIntArray viewIndexById;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.zvr, 1);
        viewIndexById.put(R.id.mgd, 2);
        viewIndexById.put(R.id.feb, 3);
        viewIndexById.put(R.id.utx, 4);
        viewIndexById.put(R.id.tw0, 5);
        viewIndexById.put(R.id.q7r, 6);
        viewIndexById.put(R.id.b1k, 7);
        viewIndexById.put(R.id.hho, 8);
    }




    public HeaderInfoBinding(DataBindingComponent component ,View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, (ViewDataBinding.IncludedLayouts)null, viewIndexById));
    }

    // Views are looked up once and handed on, since statements may not precede super().
    private HeaderInfoBinding(DataBindingComponent component ,View root, Object[] bindings) {
        // Slots go to the parent in its parameter order, not slot order. For example, slot 6
        // becomes the second view argument and slot 8 the only button. The 0 means no observed
        // fields.
        super(component,root,0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[4],
                (AppCompatButton) bindings[8],
                (ConstraintLayout) bindings[2],
                (AppCompatTextView) bindings[3]
        );
        // -1 marks every bit dirty until invalidateAll narrows the state to the single bit 1.
        this.dirtyFlags=-1L;
        this.rootLayout= (ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null);
        // Tagging the root with this binding under R.id.h17 lets the binding be found again from
        // its root view.
        root.setTag( R.id.h17, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing here reads data, so a binding pass only clears the pending state that
            // hasPendingBindings reports.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // With zero observed fields no change notification is ever claimed, so false always comes
        // back.
        return false;
    }
}
