/*
 * Binds a screen of a toolbar, a recycler view, an image, a frame and an inset view, with no
 * observed data. The id table fills slots 1 to 5 for mapBindings, and the private constructor
 * passes them to ToolbarRecyclerBinding. It then tags the root and starts with a full
 * invalidation. After that, the flag methods only report and clear whether a rebind is pending.
 */
package app.databinding.home;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dwkandroidrwd.hypctsoptic.R;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import androidx.databinding.DataBindingComponent;

public class RecordListBinding extends ToolbarRecyclerBinding  {

    /**
     * Slots 1 to 5 come from these ids; slot 0 holds the root, so the array size passed to
     * mapBindings is 6.
     */
    public static final SparseIntArray viewIndexById;
    public  final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIndexById=new SparseIntArray();
        viewIndexById.put(R.id.gpc,1);
        viewIndexById.put(R.id.m5d,2);
        viewIndexById.put(R.id.rre,3);
        viewIndexById.put(R.id.tnn,4);
        viewIndexById.put(R.id.m4k,5);
    }
    public RecordListBinding(DataBindingComponent component, View root){
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, (ViewDataBinding.IncludedLayouts)null, viewIndexById));
    }

    // Views are looked up once and handed on, since statements may not precede super().
    private RecordListBinding(DataBindingComponent component, View root, Object[] bindings){
        // The argument order follows the parent's parameters. For example, slot 5 (the
        // FrameLayout) comes first and slot 2 (the TextToolbar) comes last.
        super(component,root,0,
                (FrameLayout) bindings[5],
                (AutoInsetView) bindings[1],
                (RecyclerView) bindings[4],
                (AppCompatImageView) bindings[3],
                (TextToolbar) bindings[2]
                );
        // Starts fully dirty; invalidateAll then sets the single bit that hasPendingBindings
        // checks.
        this.dirtyFlags=-1L;
        this.rootLayout=(ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under R.id.h17 so it can be looked up from that
        // view later.
        root.setTag(R.id.h17,this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // requestRebind schedules executeBindings, which here just clears the flag.
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flags is the whole pass.
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No LiveData or observable fields are registered (count 0), so no change is ever taken as
        // a reason to rebind.
        return false;
    }
}
