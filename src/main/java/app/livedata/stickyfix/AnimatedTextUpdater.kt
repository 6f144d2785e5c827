/*
 * Listens to a ValueAnimator and writes each frame's animated value, converted with toString, into
 * the given TextView.
 */
package app.livedata.stickyfix

import android.animation.ValueAnimator
import android.widget.TextView

// 在动画的每一帧更新TextView的text
class AnimatedTextUpdater(@JvmField val textView: TextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        textView.text = animator.animatedValue.toString()
    }
}
