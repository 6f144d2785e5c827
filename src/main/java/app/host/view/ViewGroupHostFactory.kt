/*
 * Wraps a ViewGroup in a new ViewGroupHost; both entry points do the same.
 */
package app.host.view

import android.view.ViewGroup

object ViewGroupHostFactory {
@JvmStatic
fun of(group: ViewGroup): ViewGroupHost = ViewGroupHost(group)

    @JvmStatic
    fun create(group: ViewGroup): ViewGroupHost = of(group)
}
