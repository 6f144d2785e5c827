package app.base.log

import android.util.Log
import app.base.common.support.diagnostics.logging.AdLogger as TagLogger
import app.logging.level.LogLevel
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * The app's logger: tagged loggers that print through android.util.Log.
 */
object Logger {

    /** What every tagged logger can do; each line goes to android.util.Log under [tag]. */
    interface Printer {
        val tag: String

        fun log(msg: String) {
            Log.i(tag, msg)
        }

        fun print(msg: String) = log(msg)

        fun debug(msg: String) {
            Log.d(tag, msg)
        }

        fun info(msg: String) {
            Log.i(tag, msg)
        }

        fun warn(msg: String) {
            Log.w(tag, msg)
        }

        fun error(msg: String) {
            Log.e(tag, msg)
        }

        fun error(tr: Throwable?, msg: String) {
            Log.e(tag, msg, tr)
        }

        fun logError(tr: Throwable?, msg: String) = error(tr, msg)

        fun exception(tr: Throwable?, msg: String) = error(tr, msg)

        fun record(msg: String) = log(msg)

        /** Logs [tr] with the line that [format] makes of [args]. */
        fun errorWithThrowable(tr: Throwable?, format: String, vararg args: Any?) {
            error(tr, String.format(format, *args))
        }

        /** Logs only while debug lines are printed. */
        fun logIf(msg: String) {
            if (LogLevel.isEnabled(LogLevel.DEBUG)) debug(msg)
        }

        fun d(msg: String) = debug(msg)

        fun i(msg: String) = info(msg)

        fun w(msg: String) = warn(msg)

        fun e(msg: String) = error(msg)
    }

    interface AdLogger : Printer

    /** Tag put in front of the lines logged without a tag of their own. */
    var globalTag: String = ""

    /** The printer set up at startup; lines still go through android.util.Log. */
    var printer: Any? = null

    /** Held while log files are flushed and copied. */
    val lock = ReentrantReadWriteLock()

    val implLock: ReentrantReadWriteLock
        get() = lock

    /** Run after the log files are copied out. */
    var afterFlush: Runnable? = null

    private val default: TagLogger
        get() = TagLogger(globalTag.ifEmpty { "Logger" })

    fun tag(tag: String) = TagLogger(tag)

    fun forTag(tag: String) = TagLogger(tag)

    fun create(tag: String) = TagLogger(tag)

    fun createLogger(tag: String) = TagLogger(tag)

    fun get(tag: String) = TagLogger(tag)

    fun getLogger(tag: String) = TagLogger(tag)

    fun getAdLogger(tag: String) = TagLogger(tag)

    fun tagged(tag: String) = TagLogger(tag)

    fun adLogger(tag: String) = TagLogger(tag)

    fun log(msg: String) = default.log(msg)

    fun logInfo(tag: String, msg: String) = TagLogger(tag).info(msg)

    fun info(msg: String) = default.info(msg)

    fun warn(msg: String) = default.warn(msg)

    fun error(msg: String) = default.error(msg)

    fun error(tr: Throwable?, msg: String) = default.error(tr, msg)

    fun d(msg: String) = default.debug(msg)

    fun i(msg: String) = default.info(msg)

    fun e(msg: String) = default.error(msg)

    fun e(tr: Throwable?, msg: String) = default.error(tr, msg)
}
