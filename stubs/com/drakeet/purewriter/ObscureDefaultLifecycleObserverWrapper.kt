// Stand-in for drakeet's PureWriter lifecycle wrapper (not published): hands the lifecycle events on to the wrapped callbacks, and equals another wrapper of the same callbacks, so that it can be removed again.
package com.drakeet.purewriter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.common.lifecycle.LifecycleCallbacks

class ObscureDefaultLifecycleObserverWrapper(private val callbacks: LifecycleCallbacks) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = callbacks.onCreate(owner)

    override fun onStart(owner: LifecycleOwner) = callbacks.onStart(owner)

    override fun onResume(owner: LifecycleOwner) = callbacks.onResume(owner)

    override fun onPause(owner: LifecycleOwner) = callbacks.onPause(owner)

    override fun onStop(owner: LifecycleOwner) = callbacks.onStop(owner)

    override fun onDestroy(owner: LifecycleOwner) = callbacks.onDestroy(owner)

    override fun equals(other: Any?): Boolean = other is ObscureDefaultLifecycleObserverWrapper && other.callbacks == callbacks

    override fun hashCode(): Int = callbacks.hashCode()
}
