package app.core.common.util.log

import app.base.log.Logger

/** The app logger's debug lines under the name these callers use. */
object AppLogger {
    @JvmStatic
    fun debug(msg: String) = Logger.d(msg)
}
