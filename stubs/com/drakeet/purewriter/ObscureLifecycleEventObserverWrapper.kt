// Stand-in for drakeet's PureWriter lifecycle wrapper (not published): hands each lifecycle event on to the wrapped listener, and equals another wrapper of the same listener, so that it can be removed again.
package com.drakeet.purewriter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.common.lifecycle.LifecycleEventListener

class ObscureLifecycleEventObserverWrapper(private val listener: LifecycleEventListener) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = listener.onStateChanged(source, event)

    override fun equals(other: Any?): Boolean = other is ObscureLifecycleEventObserverWrapper && other.listener == listener

    override fun hashCode(): Int = listener.hashCode()
}
