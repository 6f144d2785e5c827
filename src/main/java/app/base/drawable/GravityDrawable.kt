package app.base.drawable

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.view.Gravity

/** Draws its drawable at the drawable's own size, placed in its bounds by [gravity] (the whole bounds where it has no size). */
class GravityDrawable(drawable: Drawable) : DrawableWrapper(drawable) {
    var gravity = Gravity.FILL

    override fun onBoundsChange(bounds: Rect) {
        val d = drawable ?: return
        val w = d.intrinsicWidth.takeIf { it >= 0 } ?: bounds.width()
        val h = d.intrinsicHeight.takeIf { it >= 0 } ?: bounds.height()
        val out = Rect()
        Gravity.apply(gravity, w, h, bounds, out)
        d.bounds = out
    }

    override fun invalidateSelf() {
        onBoundsChange(bounds)
        super.invalidateSelf()
    }
}
