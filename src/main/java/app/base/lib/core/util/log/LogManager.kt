package app.base.lib.core.util.log

/** Tagged loggers of the app log. */
object LogManager {
    interface Logger : app.base.log.Logger.Printer

    @JvmStatic
    fun getLogger(tag: String): Logger = object : Logger {
        override val tag: String = tag
    }
}
