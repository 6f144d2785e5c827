package app.ui.animation

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.award.progress.ProgressManager
import app.common.core.lib.ui.animation.OnAnimTypeAniListener
import androidx.lifecycle.LifecycleOwner as o00OoOoO_2
import androidx.lifecycle.MutableLiveData as oO00OOO

class AnimatorTween(owner: o00OoOoO_2, callback: (oO00OOO<AnimationEvent>) -> Unit) :
    LifecycleAnimator(owner, callback) {

    var animator: ValueAnimator? = null

    constructor(owner: o00OoOoO_2, listener: OnAnimTypeAniListener) : this(owner, { events ->
        events.observe(owner) { event ->
            if (event?.isFailure == true) event.tag?.toFloatOrNull()?.let { listener.onValue(it) }
            else if (event?.isEnd == true) listener.onAniEnd()
        }
    })

    override fun resume() {
        animator?.resume()
    }

    fun attachListeners() {
        // Publishes the formatted progress of every animation frame while an animator is set
        animator?.addUpdateListener {
            val value = it.animatedValue as Float
            events.postValue(animator?.let {
                AnimationEvent.Failure(
                    tag = ProgressManager.instance.formatProgress(value)
                )
            })
        }

        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                events.postValue(AnimationEvent.End(animator = animation))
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

    override fun animate(view: View, duration: Long, vararg value: Float) {
        animator = ValueAnimator.ofFloat(*value)
        animator?.duration = duration
        attachListeners()
        animator?.start()
    }

}
