/*
 * Provides one shared logger that forwards each line to whatever LogWriter it currently holds. It
 * can be switched off globally, and nothing is written while no writer is held.
 */
package app.logging

import app.model2.Holder
import guard.strings.StringDecoder

class AndroidLogger : Holder<LogWriter>(), LogWriter {
    var enabled = true

    override fun println(priority: Int, tag: String, msg: String, tr: Throwable?) {
        // The flag is shared by every caller of the singleton, so disabling it silences all
        // logging through this class.
        if (!enabled) return
        value?.println(priority, tag, msg, tr)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
         * logger.
         */
        private val lazyInstance = lazy {
            AndroidLogger()
        }
        val instance: AndroidLogger
            get() = lazyInstance.value

        init {
            StringDecoder.decode(byteArrayOf(), 143)
        }
    }
}
