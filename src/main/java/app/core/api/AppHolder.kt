/*
 * Keeps the first AppInfo registered process-wide; later registrations return false.
 */
package app.core.api

import java.util.concurrent.atomic.AtomicReference

object AppHolder {
    @JvmField
    val current = AtomicReference<AppInfo?>()

    @JvmStatic
    fun register(appInfo: AppInfo): Boolean = current.compareAndSet(null, appInfo)
}
