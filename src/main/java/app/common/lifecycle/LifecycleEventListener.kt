/*
 * Single-method callback that receives each lifecycle event together with the owner that raised
 * it.
 */
package app.common.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

interface LifecycleEventListener {
    fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event)
}
