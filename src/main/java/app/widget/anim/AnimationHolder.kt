package app.widget.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * Holds the repeating fade of a hint text: [start] fades the view out and in again, over [duration], until the
 * [animator] is cancelled.
 */
class AnimationHolder {
    var duration: Long = 0L
    var animator: ValueAnimator? = null

    fun start(view: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f, 1f).apply {
            duration = this@AnimationHolder.duration
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
