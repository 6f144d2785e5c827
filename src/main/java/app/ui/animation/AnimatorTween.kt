/*
 * Drives a float ValueAnimator and forwards its progress both to an OnAnimTypeAniListener and to
 * the events stream that this class posts to. Each animate call builds a fresh animator, attaches
 * listeners and then starts it, so the listeners are in place before the first callback. cancel
 * stops the animator and clears the reference, while pause and resume pass straight through to it.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.award.progress.ProgressManager
import app.common.core.lib.ui.animation.OnAnimTypeAniListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class AnimatorTween(owner: LifecycleOwner, private val callback: OnAnimTypeAniListener) :
    LifecycleAnimator(owner, {}) {

    var animator: ValueAnimator? = null

    override fun resume() {
        animator?.resume()
    }

    fun attachListeners() {
        // Publishes the formatted progress of every animation frame while an animator is set
        animator?.addUpdateListener {
            val value = it.animatedValue as Float
            callback.onValue(value)
            events.postValue(animator?.let {
                AnimationEvent.Failure(
                    tag = ProgressManager.instance.formatProgress(value)
                )
            })
        }

        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // ValueAnimator.cancel also ends the animation, so cancel() reaches this listener too,
            // which posts End and fires callback.onAniEnd.
            override fun onAnimationEnd(animation: Animator) {
                events.postValue(AnimationEvent.End(animator = animation))
                callback.onAniEnd()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                events.postValue(AnimationEvent.Start(animator = animation))
            }

        })

    }

    fun animate(
        startDelay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg value: Float
    ) {
        // ofFloat passes through the values in order over the duration; for example, 0f, 1f, 0f
        // rises to 1 and returns to 0.
        animator = ValueAnimator.ofFloat(*value)
        animator?.duration = duration
        animator?.interpolator = interpolator
        animator?.startDelay = startDelay
        attachListeners()
        animator?.start()
    }

    override fun cancel() {
        animator?.cancel()
        animator = null
    }

    override fun pause() {
        animator?.pause()
    }

    // The view argument isn't read, and this variant keeps the animator's default interpolator
    // with no start delay.
    override fun animate(view: View, duration: Long, vararg value: Float) {
        animator = ValueAnimator.ofFloat(*value)
        animator?.duration = duration
        attachListeners()
        animator?.start()
    }

}
