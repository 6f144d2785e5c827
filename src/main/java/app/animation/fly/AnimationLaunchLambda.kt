package app.animation.fly

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData as MutableStateSignal
import androidx.lifecycle.LifecycleOwner
import app.ui.animation.AnimationEvent

class AnimationLaunchLambda(@JvmField val owner: LifecycleOwner,
                            @JvmField val listener: ViewTransitions.TransitionCallback?,
                            @JvmField val imageView: ImageView?, @JvmField val startBounds: ViewTransitions.Bounds,
                            @JvmField val endBounds: ViewTransitions.Bounds, @JvmField val container: ViewGroup,
                            duration: Long) : (MutableStateSignal<AnimationEvent>) -> Unit {
  
  public override fun invoke(signal: MutableStateSignal<AnimationEvent>) {
    signal.observe(owner, StateObserver(this))
  }
}
