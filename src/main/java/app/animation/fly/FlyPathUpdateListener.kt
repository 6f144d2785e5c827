/*
 * Moves one flying image on every animation frame by linear interpolation between two bounds,
 * after passing the progress to the callback.
 */
package app.animation.fly

import android.animation.ValueAnimator
import android.widget.ImageView

class FlyPathUpdateListener(
    private val callback: ViewTransitions.TransitionCallback?,
    private val view: ImageView,
    private val startBounds: ViewTransitions.Bounds,
    private val endBounds: ViewTransitions.Bounds
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The fraction runs from 0 to 1; e.g. start x 100, end x 300 and t 0.25 give x 150.
        val t = animator.animatedValue as Float
        callback?.update(t)

        // 只按进度在起点与终点之间插值计算位置
        val startX = startBounds.x
        val endX = endBounds.x
        val startY = startBounds.y
        val endY = endBounds.y

        val oX = startX + (endX - startX) * t
        val oY = startY + (endY - startY) * t
        view.x = oX
        view.y = oY
    }
}
