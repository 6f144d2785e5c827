/*
 * Bundles a lifecycle owner, an optional transition callback and image view, start and end bounds
 * and a container into a function object. When invoked with an animation-event LiveData, it hands
 * itself to a StateObserver that watches that LiveData.
 */
package app.animation.fly

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import app.ui.animation.AnimationEvent

class AnimationLaunchLambda(@JvmField val owner: LifecycleOwner,
                            @JvmField val listener: ViewTransitions.TransitionCallback?,
                            @JvmField val imageView: ImageView?, @JvmField val startBounds: ViewTransitions.Bounds,
                            @JvmField val endBounds: ViewTransitions.Bounds, @JvmField val container: ViewGroup,
                            duration: Long) : (MutableLiveData<AnimationEvent>) -> Unit {
  
  public override fun invoke(signal: MutableLiveData<AnimationEvent>) {
    // Observation is tied to the owner's lifecycle, so the observer gets events only while the
    // owner is active and is removed once it is destroyed.
    signal.observe(owner, StateObserver(this))
  }
}
