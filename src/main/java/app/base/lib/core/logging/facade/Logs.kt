package app.base.lib.core.logging.facade

import app.base.common.support.diagnostics.logging.AdLogger

/** The ad pipeline's loggers: the app's tagged loggers ([AdLogger]). */
object Logs {
    interface Logger : app.base.log.Logger.Printer {
        /** Logs [msg] followed by [args]. */
        fun warn(msg: String, vararg args: Any?) = warn(args.joinToString(" ", "$msg "))
    }

    fun of(tag: String): Logger = AdLogger(tag)
}
