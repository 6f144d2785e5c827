/*
 * Binds a list screen made of an inset view, a toolbar, a plain view and a recycler view, with no
 * observed data. mapBindings fills a five-slot array from the id table, and the private
 * constructor passes slots 1 to 4 to ContentListBinding. It keeps slot 0 as the root layout and
 * tags the root with this binding. The flag methods then only track a pending rebind.
 */
package app.databinding.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dwkandroidrwd.hypctsoptic.R;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import androidx.databinding.DataBindingComponent;

public class ResultListBinding extends ContentListBinding {
    /**
     * Ids for slots 1 to 4; slot 0 is the root, giving the array size 5.
     */
    public static final SparseIntArray viewIndexById;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    static {
        viewIndexById=new SparseIntArray();
        viewIndexById.put(R.id.gpc,1);
        viewIndexById.put(R.id.m5d,2);
        viewIndexById.put(R.id.n4w,3);
        viewIndexById.put(R.id.x08,4);
    }
    public ResultListBinding(DataBindingComponent component, View root){
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, (ViewDataBinding.IncludedLayouts)null, viewIndexById));
    }

    // Views are looked up once and handed on, since statements may not precede super().
    private ResultListBinding(DataBindingComponent component, View root, Object[] bindings){
        // Slot 3 is passed as a plain View and slot 4 as the RecyclerView, matching
        // ContentListBinding's parameter order rather than slot order.
        super(component,root,0,
                (View) bindings[3],
                (RecyclerView) bindings[4],
                (AutoInsetView) bindings[1],
                (TextToolbar) bindings[2]
               );
        this.dirtyFlags=-1L;
        this.rootLayout=(ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding as a tag on the root makes it reachable from that view.
        root.setTag(R.id.h17,this);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, so setting it marks the whole binding stale.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is all a pass does, because no view takes a bound value.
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
        // Nothing is observed, so false is returned for any field id.
        return false;
    }
}
