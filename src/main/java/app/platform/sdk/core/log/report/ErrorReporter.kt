package app.platform.sdk.core.log.report

import app.base.log.Logger

/** Records a caught error with a message in the app log. */
object ErrorReporter {
    @JvmStatic
    fun logError(error: Throwable, message: String) {
        Logger.error(error, message)
    }
}
