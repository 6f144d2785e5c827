/*
 * Binds a card whose layout gets a rounded, solid-color background built in code. mapBindings
 * fills a three-slot array: slot 0 is the root layout, slot 1 the layout that gets the background,
 * and slot 2 a text view found by id. invalidateAll sets bit 1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then builds the shape and hands it to
 * BackgroundBinder only if bit 1 was set.
 */
package app.databinding.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.drawable.BackgroundBinder;
import androidx.databinding.DataBindingComponent;
import cn.dwkandroidrwd.hypctsoptic.R;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

// Auto-generated binding implementation with background binding
public class ShapeBindingImpl extends CardBinding2 {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIdIndexes = new SparseIntArray();
        // Only slot 2 is found by id; slot 1, cast to ConstraintLayout below, is filled by
        // mapBindings without an entry here, which is why the array needs 3 slots.
        viewIdIndexes.put(R.id.s7c, 2);
    }

    public ShapeBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdIndexes));
    }

    private ShapeBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0,
                (AppCompatTextView) views[2],
                (ConstraintLayout) views[1]);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        // Clears the tag on backgroundLayout too, the view that executeBindings later gives a
        // background.
        backgroundLayout.setTag(null);
        view.setTag(R.id.h17, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes them in one locked step, so an invalidateAll that lands
        // during the drawing below sets a fresh bit and causes another pass instead of being lost.
        long bits;
        synchronized (this) {
            bits = dirtyFlags;
            dirtyFlags = 0L;
        }
        
        // Bit 1 is set only by invalidateAll, so the background is rebuilt once after construction
        // and once after each later invalidateAll; a pass that starts with 0 draws nothing.
        if ((bits & 1L) != 0L) {
            // Bind a rounded rectangle background
            ConstraintLayout bg = this.backgroundLayout;
            // Builds a rectangle with corner radius 10.0 and the color string "#131415", then
            // passes the builder, not a finished drawable, to BackgroundBinder to apply to
            // backgroundLayout.
            DrawableLoader.Builder builder = DrawableLoader.builder(Shape.RECTANGLE);
            builder.cornerRadius(10.0f);
            builder.color("#131415");
            BackgroundBinder.bindBackground(bg, builder);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }
}
