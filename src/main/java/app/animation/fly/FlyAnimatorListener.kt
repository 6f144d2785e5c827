/*
 * Cleans up one flying image when its animator finishes, and forwards start and end notifications
 * to the transition callbacks.
 */
package app.animation.fly

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class FlyAnimatorListener(
    private val container: ViewGroup,
    private val view: ImageView,
    private val callback: ViewTransitions.TransitionCallback?,
    private val animator: ValueAnimator,
    private val callback1: ViewTransitions.TransitionCallback?
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        // The image is removed before the callback runs, so it is already gone from the container
        // when notified; a cancelled ValueAnimator also reaches this method.
        container.removeView(view)
        callback?.onAnimationEnd(animator)
    }

    override fun onAnimationStart(animation: Animator) {
        callback1?.onAnimationStart(animation)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
