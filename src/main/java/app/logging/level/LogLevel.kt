package app.logging.level

import android.util.Log

/**
 * Log priorities, as android.util.Log numbers them; lines below [INFO] are not printed.
 */
object LogLevel {
    const val VERBOSE = Log.VERBOSE
    const val DEBUG = Log.DEBUG
    const val INFO = Log.INFO
    const val WARN = Log.WARN
    const val ERROR = Log.ERROR

    @JvmStatic
    fun isEnabled(level: Int): Boolean = level >= INFO

    @JvmStatic
    fun isLoggable(level: Int): Boolean = isEnabled(level)
}
