/*
 * Lifecycle hooks that receive the owner; implementers must supply onStart and onDestroy, while
 * the other four default to doing nothing.
 */
package app.common.lifecycle

import androidx.lifecycle.LifecycleOwner

interface LifecycleCallbacks {
    fun onCreate(owner: LifecycleOwner) {}

    fun onStart(owner: LifecycleOwner)

    fun onResume(owner: LifecycleOwner) {}

    fun onPause(owner: LifecycleOwner) {}

    fun onDestroy(owner: LifecycleOwner)

    fun onStop(owner: LifecycleOwner) {}
}
