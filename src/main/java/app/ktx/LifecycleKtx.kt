package app.ktx

import androidx.lifecycle.Lifecycle
import app.common.lifecycle.LifecycleCallbacks
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

/** Observes the lifecycle with [callbacks]; remove them again with a wrapper of the same callbacks. */
fun Lifecycle.addObscureObserver(callbacks: LifecycleCallbacks) = addObserver(ObscureDefaultLifecycleObserverWrapper(callbacks))
