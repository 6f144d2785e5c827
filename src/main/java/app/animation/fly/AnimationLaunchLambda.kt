package app.animation.fly

import android.view.ViewGroup
import android.widget.ImageView
import base.signal.MutableStateSignal
import base.ui.page.BaseActivity2

class AnimationLaunchLambda(@JvmField val owner: BaseActivity2<*, *, *>,
                            @JvmField val listener: ViewTransitions.TransitionCallback?,
                            @JvmField val imageView: ImageView?, @JvmField val startBounds: ViewTransitions.Bounds,
                            @JvmField val endBounds: ViewTransitions.Bounds, @JvmField val container: ViewGroup,
                            duration: Long) : (MutableStateSignal<Any?, Any?>) -> Unit {
  
  public override fun invoke(signal: MutableStateSignal<Any?, Any?>) {
    signal.observe(owner, StateObserver(this))
  }
}
