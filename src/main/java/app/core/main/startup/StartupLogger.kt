package app.core.main.startup

import android.os.SystemClock
import app.base.log.Logger

/** Logs the steps of the app's start, each with the time since the first one. */
object StartupLogger {
    private val start = SystemClock.elapsedRealtime()

    @JvmStatic
    fun getInstance() = this

    @JvmStatic
    fun log(msg: String) {
        Logger.tag("StartupLogger").info("+${SystemClock.elapsedRealtime() - start}ms $msg")
    }
}
