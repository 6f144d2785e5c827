/*
 * Runs two infinitely repeating ObjectAnimators together in one AnimatorSet. Both use the same
 * view and the same keyframes but different property names. The set's start, end and cancel are
 * reported as AnimationEvent values on events, and pause, resume and cancel forward to the set.
 * Because the children never finish, the set runs until cancel() is called directly or by the
 * owner's destruction.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import o0O00o00.oO0o0o.oOOo0OO

class PairedRepeatAnimator internal constructor(
	owner: LifecycleOwner, block: MutableLiveData<AnimationEvent>.() -> Unit
) : LifecycleAnimator(owner, block) {

	/**
	 * The listener is attached to the set, not to either child, and unlike the float animators it
	 * stays registered after the end.
	 */
	private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
		override fun onAnimationStart(animation: Animator) {
			events.setValue(animatorSet?.takeIf { true }?.let { AnimationEvent.Start(animation) })
		}

		override fun onAnimationRepeat(animation: Animator) {
			events.setValue(animatorSet?.takeIf { true }?.let { AnimationEvent.Repeat() })
		}

		override fun onAnimationEnd(animation: Animator) {
			events.setValue(animatorSet?.takeIf { true }?.let { AnimationEvent.End(animation) })
		}

		override fun onAnimationCancel(animation: Animator) {
			events.setValue(animatorSet?.takeIf { true }?.let { AnimationEvent.Cancel() })
		}

	}

	private var animatorSet: AnimatorSet? = null

	override fun resume() {
		animatorSet?.takeIf { true }?.run { resume() }
	}

	override fun cancel() {
		animatorSet?.takeIf { true }?.run { cancel() }
		listener = null
		animatorSet = null
	}

	override fun pause() {
		animatorSet?.takeIf { true }?.run { pause() }
	}

	override fun animate(view: View, duration: Long, vararg values: Float) {
		animatorSet = AnimatorSet()
		val firstAnimator = ObjectAnimator.ofFloat(view, oOOo0OO.ooO0Oo(byteArrayOf(), 5), *values)
		val secondAnimator = ObjectAnimator.ofFloat(
			view,
			oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 175),
			*values
		)
		// The set's duration and interpolator apply to both children. For example, with duration
		// 400 and values 0f, 1f, each child goes from 0 to 1 in 400 ms, decelerating, then
		// restarts at 0.
		animatorSet?.apply {
			addListener(listener)
			setDuration(duration)
			firstAnimator?.repeatCount = ValueAnimator.INFINITE
			firstAnimator?.repeatMode = ValueAnimator.RESTART
			secondAnimator?.repeatCount = ValueAnimator.INFINITE
			secondAnimator?.repeatMode = ValueAnimator.RESTART
			interpolator = DecelerateInterpolator()
			play(firstAnimator)?.run {
				with(secondAnimator)
			}
			start()
		}
	}

}
