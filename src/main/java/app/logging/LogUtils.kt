package app.logging

import android.util.Log
import app.logging.level.LogLevel

/**
 * A log module with its own tag; the companion logs a line for a module.
 */
open class LogUtils {
    open val tag: String = "LogUtils"

    /** Logs a line under this module's tag. */
    fun log(sub: String, msg: String) = AdLog.log(LogLevel.INFO, tag, "$sub $msg")

    companion object {
        @JvmStatic
        fun log(module: AdLog, sub: String, msg: String) = AdLog.log(LogLevel.INFO, module.getTag(), "$sub $msg")

        @JvmStatic
        fun log(module: LogUtils, sub: String, msg: String) = AdLog.log(LogLevel.INFO, module.tag, "$sub $msg")

        @JvmStatic
        fun d(module: LogUtils, sub: String, msg: String) = AdLog.log(LogLevel.DEBUG, module.tag, "$sub $msg")

        @JvmStatic
        fun d(module: AdLog, sub: String, msg: String) = AdLog.log(LogLevel.DEBUG, module.getTag(), "$sub $msg")

        @JvmStatic
        fun warn(module: AdLog, sub: String, msg: String) = AdLog.log(LogLevel.WARN, module.getTag(), "$sub $msg")

        @JvmStatic
        fun d(tag: String, msg: String, tr: Throwable? = null) {
            if (LogLevel.isEnabled(LogLevel.DEBUG)) Log.d(tag, msg, tr)
        }

        @JvmStatic
        fun e(tag: String, msg: String, tr: Throwable?) {
            Log.e(tag, msg, tr)
        }
    }
}
