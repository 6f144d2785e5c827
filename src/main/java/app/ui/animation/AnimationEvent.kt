/*
 * Describes animation lifecycle events that the animators post through LiveData, as a sealed set
 * of subclasses. Start and End carry the platform Animator, Failure carries a text tag, and Repeat
 * and Cancel carry neither. Each subclass answers the same three flags. Cancel and Repeat both
 * report all three as false, so a consumer can tell them apart only by checking the type.
 */
package app.ui.animation

import android.animation.Animator

sealed class AnimationEvent(
	val tag: String? = null,
	val animator: Animator? = null
) {

	class Start(animator: Animator?) : AnimationEvent(animator = animator) {
		override val isStart: Boolean
			get() = true
		override val isEnd: Boolean
			get() = false
		override val isFailure: Boolean
			get() = false
	}

	class Repeat() : AnimationEvent() {
		override val isStart: Boolean
			get() = false
		override val isEnd: Boolean
			get() = false
		override val isFailure: Boolean
			get() = false
	}

	class Failure(tag: String) : AnimationEvent(tag = tag) {
		override val isStart: Boolean
			get() = false
		override val isEnd: Boolean
			get() = false
		override val isFailure: Boolean
			get() = true
	}

	class End(animator: Animator?) : AnimationEvent(animator = animator) {
		override val isStart: Boolean
			get() = false
		override val isEnd: Boolean
			get() = true
		override val isFailure: Boolean
			get() = false
	}

	class Cancel : AnimationEvent() {
		override val isStart: Boolean
			get() = false
		override val isEnd: Boolean
			get() = false
		override val isFailure: Boolean
			get() = false
	}

	abstract val isStart: Boolean
	abstract val isEnd: Boolean
	abstract val isFailure: Boolean

}
