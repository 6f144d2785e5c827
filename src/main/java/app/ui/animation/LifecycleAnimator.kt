/*
 * Base class for the animators. At construction it subscribes to the owner's lifecycle, so that
 * resume, pause and destroy call resume(), pause() and cancel(). It then passes the events
 * LiveData to the caller's block. Subclasses implement the four abstract operations and post
 * AnimationEvent values to events.
 */
package app.ui.animation

import android.view.View
import app.ktx.addObscureObserver
import app.common.lifecycle.LifecycleCallbacks
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Animation bound to the owner's lifecycle: paused, resumed and cancelled along with it.
 */
abstract class LifecycleAnimator internal constructor(
	var owner: LifecycleOwner, block: MutableLiveData<AnimationEvent>.() -> Unit
) {

	val events: MutableLiveData<AnimationEvent> by lazy {
		MutableLiveData()
	}

	init {
		val lifecycle = owner.lifecycle
		lifecycle?.addObscureObserver(object : LifecycleCallbacks {
			override fun onCreate(owner: LifecycleOwner) {}
			override fun onStart(owner: LifecycleOwner) {}
			override fun onResume(owner: LifecycleOwner) {
				resume()
			}

			override fun onPause(owner: LifecycleOwner) {
				pause()
			}

			override fun onStop(owner: LifecycleOwner) {}

			override fun onDestroy(owner: LifecycleOwner) {
				cancel()
				lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
			}
		})
		// This runs inside the base constructor, before subclass fields such as listener and
		// animator are initialised, so the block should only configure events and not call
		// animate.
		block.invoke(events)
	}

	abstract fun resume()

	abstract fun cancel()

	abstract fun pause()

	abstract fun animate(view: View, duration: Long, vararg values: Float)

}
