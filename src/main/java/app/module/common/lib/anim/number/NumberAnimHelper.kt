package app.module.common.lib.anim.number

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import app.award.progress.ProgressManager
import app.ui.animation.AnimationEvent
import app.ui.animation.LifecycleAnimator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Counts a text's number from one value to another, publishing each formatted value (as AnimatorTween does). */
class NumberAnimHelper(owner: LifecycleOwner, block: MutableLiveData<AnimationEvent>.() -> Unit) :
    LifecycleAnimator(owner, block) {

    var animator: ValueAnimator? = null

    fun start(view: TextView, duration: Long, vararg value: Float) {
        animate(view, duration, *value)
    }

    override fun animate(view: View, duration: Long, vararg value: Float) {
        animator = ValueAnimator.ofFloat(*value)
        animator?.duration = duration
        animator?.addUpdateListener {
            val text = ProgressManager.instance.formatProgress(it.animatedValue as Float)
            (view as TextView).text = text
            events.postValue(AnimationEvent.Failure(tag = text))
        }
        animator?.start()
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
}
