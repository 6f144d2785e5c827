/*
 * Binds the same four-view list layout as the other list bindings, here as a ListBinding. The
 * static table assigns slots 1 to 4. The constructor passes them up, keeps slot 0 as the root and
 * tags the root with this binding. Dirty flags record only whether a rebind has been requested and
 * not yet run.
 */
package app.databinding.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.dwkandroidrwd.hypctsoptic.R;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import androidx.databinding.DataBindingComponent;

public class ScanListBinding extends ListBinding {

    /**
     * Same four ids in the same slots as the result list: the inset view in 1, the toolbar in 2, a
     * plain view in 3 and the list in 4.
     */
    public static final SparseIntArray viewIndexById;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.gpc, 1);
        viewIndexById.put(R.id.m5d, 2);
        viewIndexById.put(R.id.n4w, 3);
        viewIndexById.put(R.id.x08, 4);
    }

    public ScanListBinding(DataBindingComponent component ,View root) {
        // mapBindings is reached unqualified because this class inherits it from ViewDataBinding.
        this(component, root, mapBindings(component, root, 5, (IncludedLayouts)null, viewIndexById));
    }

    // Views are looked up once and handed on, since statements may not precede super().
    private ScanListBinding(DataBindingComponent component ,View root, Object[] bindings) {
        super(component, root, 0,
                (View) bindings[3],
                (RecyclerView) bindings[4],
                (AutoInsetView) bindings[1],
                (TextToolbar) bindings[2]
        );
        // All bits are set first; invalidateAll then replaces them with 1.
        this.dirtyFlags=-1L;
        this.rootLayout=(ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.h17,this);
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
            // There is no bound expression, so the pass only resets the flag.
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

        // Zero registered fields means no change notification is ever accepted.
        return false;

    }
}
