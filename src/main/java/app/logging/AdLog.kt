package app.logging

import android.util.Log
import app.base.log.Logger
import app.base.common.support.diagnostics.logging.AdLogger as TagLogger
import app.logging.level.LogLevel

/**
 * A log module: lines logged for it carry its tag. The companion logs for the ad code.
 */
open class AdLog {
    /** Lines of any module are printed only while [instance]'s is enabled; a module's own is not read. */
    var enabled = true

    open fun getTag(): String = "AdLog"

    /** Logs an info, error or warning line of this module: the module's tag, then the given sub-tag. */
    fun i(sub: String, msg: String) = log(LogLevel.INFO, getTag(), "$sub $msg")

    fun e(sub: String, msg: String) = log(LogLevel.ERROR, getTag(), "$sub $msg")

    fun w(sub: String, msg: String) = log(LogLevel.WARN, getTag(), "$sub $msg")

    interface AdLogger : Logger.Printer

    /** Logs a line for a module, under the module's tag. */
    object LogUtils {
        @JvmStatic
        fun log(module: Any?, sub: String, msg: String) {
            val tag = (module as? AdLog)?.getTag() ?: module.toString()
            AdLog.log(LogLevel.DEBUG, tag, "$sub $msg")
        }
    }

    /** Logs a debug line: `D(tag, msg)`. */
    object D {
        operator fun invoke(tag: String, msg: String) = log(LogLevel.DEBUG, tag, msg)
    }

    companion object {
        @JvmField
        val TAG = AdLog()

        @JvmStatic
        val instance: AdLog
            get() = TAG

        @JvmStatic
        fun log(level: Int, tag: String, msg: String) {
            if (instance.enabled && LogLevel.isEnabled(level)) {
                Log.println(level, tag, msg)
            }
        }

        @JvmStatic
        fun log(tag: String, msg: String) = log(LogLevel.INFO, tag, msg)

        @JvmStatic
        fun log(module: AdLog, sub: String, msg: String) = log(LogLevel.INFO, module.getTag(), "$sub $msg")

        @JvmStatic
        fun printLog(tag: String, msg: String) = log(LogLevel.INFO, tag, msg)

        @JvmStatic
        fun io(tag: String, msg: String) = log(LogLevel.INFO, tag, msg)

        @JvmStatic
        fun info(module: app.logging.LogUtils, sub: String, msg: String) = log(LogLevel.INFO, module.tag, "$sub $msg")

        @JvmStatic
        fun warn(module: app.logging.LogUtils, sub: String, msg: String) = log(LogLevel.WARN, module.tag, "$sub $msg")

        @JvmStatic
        fun create(tag: String) = TagLogger(tag)

        @JvmStatic
        fun logger(tag: String) = TagLogger(tag)
    }
}
