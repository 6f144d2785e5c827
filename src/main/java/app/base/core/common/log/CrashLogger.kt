package app.base.core.common.log

import app.base.log.Logger

/** Records an uncaught error in the app log before the crash handler hands it on. */
object CrashLogger {
    @JvmStatic
    fun logException(error: Throwable, message: String) {
        Logger.error(error, message)
    }
}
