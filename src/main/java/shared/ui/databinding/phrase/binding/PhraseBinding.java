// Generated data binding of layout ji3.
package shared.ui.databinding.phrase.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.game.core.phrase.databinding.FragmentPhraseBinding;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.running.common.widgets.CommonToolbar;

/**
 * Binds a layout with a LinearLayout root and eleven id'd views, passed to the superclass as typed
 * fields; it tracks no fields and evaluates no expressions, so a pass only clears the flags.
 */
public class PhraseBinding extends FragmentPhraseBinding {
    /**
     * Gives each id its array index from mapBindings: R.id.toolbar gets 1 and R.id.ad_container
     * gets 11, so with the root at 0 the array needs 12 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.word_recycler_view, 3);
        sViewsWithIds.put(R.id.total_text, 4);
        sViewsWithIds.put(R.id.remaining_text, 5);
        sViewsWithIds.put(R.id.error_text, 6);
        sViewsWithIds.put(R.id.fly_container, 7);
        sViewsWithIds.put(R.id.fly_source, 8);
        sViewsWithIds.put(R.id.target_holder, 9);
        sViewsWithIds.put(R.id.confirm_button, 10);
        sViewsWithIds.put(R.id.ad_container, 11);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public PhraseBinding(DataBindingComponent bindingComponent, View root) {
        // 12 must stay one more than the highest index in sViewsWithIds, or mapBindings has no
        // slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private PhraseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, and the superclass takes the views
        // in index order 1 to 11, so changing the order on either side puts views into the wrong
        // fields.
        super(bindingComponent, root, 0,
                (CommonToolbar) bindings[1],
                (RecyclerView) bindings[2],
                (RecyclerView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (FrameLayout) bindings[7],
                (View) bindings[8],
                (View) bindings[9],
                (Button) bindings[10],
                (FrameLayout) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving the view's tag free once
        // mapping is done.
        this.mboundView0.setTag(null);
        root.setTag(R.id.h17, this);
        // Sets the single dirty bit and requests the first pass, so the binding is already pending
        // when construction ends.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
