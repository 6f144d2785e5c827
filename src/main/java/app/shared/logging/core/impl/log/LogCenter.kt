package app.shared.logging.core.impl.log

import app.base.log.Logger
import app.logging.LogWriter
import app.base.common.support.diagnostics.logging.AdLogger as TagLogger

/**
 * The app's log center: hands out its logger and keeps the printer set up at startup.
 */
class LogCenter private constructor() {
    var printer: LogWriter? = null

    fun logger(): AppLogger = TagLogger("LogCenter")

    interface AppLogger : Logger.Printer {
        fun logMessage(msg: String) = log(msg)

        fun logInfo(msg: String) = info(msg)

        fun logWarn(msg: String?) = warn(msg.toString())
    }

    companion object {
        @JvmStatic
        val instance = LogCenter()

        @JvmStatic
        fun logException(tr: Throwable?, msg: String) = Logger.error(tr, msg)
    }
}
