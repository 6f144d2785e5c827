/*
 * Only the end notification does anything. A cancelled animator still reaches callback, because
 * Android follows onAnimationCancel with onAnimationEnd.
 */
package app.ui.listeners

import android.animation.Animator

/** Runs [callback] once the animation ends. */
class AnimationEndListener(val target: (Int) -> Unit, val callback: () -> Unit) :
    Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        callback.invoke()
    }

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
