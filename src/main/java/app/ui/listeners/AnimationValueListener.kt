package app.ui.listeners

import android.animation.ValueAnimator

/** Passes each animated int value on to [target]. */
class AnimationValueListener(val target: (Int) -> Unit, val callback: () -> Unit) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        target.invoke(animation.animatedValue as Int)
    }
}
