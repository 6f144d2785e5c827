/*
 * Holds a process-wide enabled flag in a lazily created singleton; the AtomicBoolean lets threads
 * read and change it without locking.
 */
package app.ad.launch

import common.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class AdLoader private constructor() {
    @JvmField
    val enabled = AtomicBoolean(false)

    companion object {
        // Single shared instance, created on first access.
        val instance by lazy { AdLoader() }

        init {
            StringDecoder.decode(byteArrayOf(), 160)
        }
    }
}
