/*
 * Drives one ObjectAnimator on a float property of a view and reports its progress as
 * AnimationEvent values on the inherited events LiveData. The property name comes from
 * oOOo0OO.ooO0Oo. animate builds and starts the animator with the shared listener, and pause,
 * resume and cancel forward to it. LifecycleAnimator calls those three from the owner's lifecycle.
 * After cancel, the listener field is null, so a later animate attaches no listener and posts no
 * events.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import o0O00o00.oO0o0o.oOOo0OO

class FloatAnimator internal constructor(
	owner: LifecycleOwner, block: MutableLiveData<AnimationEvent>.() -> Unit
) : LifecycleAnimator(owner, block) {

	private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
		override fun onAnimationStart(animation: Animator) {
			events.setValue(animator?.takeIf { true }?.let { AnimationEvent.Start(animation) })
		}

		override fun onAnimationRepeat(animation: Animator) {
			events.setValue(animator?.takeIf { true }?.let { AnimationEvent.Repeat() })
		}

		override fun onAnimationCancel(animation: Animator) {
			events.setValue(animator?.takeIf { true }?.let { AnimationEvent.Cancel() })
		}

		override fun onAnimationEnd(animation: Animator) {
			animator?.takeIf { true }?.let { it.removeListener(this) }
			events.setValue(animator?.takeIf { true }?.let { AnimationEvent.End(animation) })
		}

	}

	private var animator: ObjectAnimator? = null

	override fun resume() {
		animator?.takeIf { true }?.run { resume() }
	}

	/**
	 * The animator is cancelled before the fields are cleared. The platform then delivers
	 * onAnimationCancel and onAnimationEnd while animator is still set, so Cancel and End reach
	 * events instead of null.
	 */
	override fun cancel() {
		animator?.takeIf { true }?.run { cancel() }
		listener = null
		animator = null
	}

	override fun pause() {
		animator?.takeIf { true }?.run { pause() }
	}

	override fun animate(view: View, duration: Long, vararg values: Float) {
		animator = ObjectAnimator.ofFloat(view, oOOo0OO.ooO0Oo(byteArrayOf(), 241), *values)
		animator?.apply {
			listener?.let { addListener(it) }
			interpolator = AccelerateDecelerateInterpolator()
			setDuration(duration)
			start()
		}
	}

}
