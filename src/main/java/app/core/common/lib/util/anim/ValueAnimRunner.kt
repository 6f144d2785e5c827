package app.core.common.lib.util.anim

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.ui.animation.AnimationEvent
import app.ui.animation.LifecycleAnimator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Runs a float animator bound to the owner's lifecycle; each frame's value goes out as a Failure event's tag. */
class ValueAnimRunner(owner: LifecycleOwner, block: MutableLiveData<AnimationEvent>.() -> Unit) :
    LifecycleAnimator(owner, block) {

    private var animator: ValueAnimator? = null

    fun start(startDelay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float) {
        animator = ValueAnimator.ofFloat(*values).apply {
            this.startDelay = startDelay
            this.duration = duration
            this.interpolator = interpolator
            addUpdateListener { events.setValue(AnimationEvent.Failure((it.animatedValue as Float).toString())) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    events.setValue(AnimationEvent.Start(animation))
                }

                override fun onAnimationEnd(animation: Animator) {
                    events.setValue(AnimationEvent.End(animation))
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        animator?.cancel()
        animator = null
    }

    override fun pause() {
        animator?.pause()
    }

    override fun animate(view: View, duration: Long, vararg values: Float) {
        start(0L, duration, android.view.animation.AccelerateDecelerateInterpolator(), *values)
    }
}
