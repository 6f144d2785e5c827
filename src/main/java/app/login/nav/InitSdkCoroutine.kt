package app.login.nav

import app.lifecycle.util.LogHelper
import app.util.StringDecoder
import kotlinx.coroutines.delay

// Logs the configured delay, waits it out, then starts the session.
suspend fun SessionManager.load() {
    val delayTime = networkDelay()
    LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 85), StringDecoder.decode(byteArrayOf(), 255) + delayTime)
    delay(delayTime)
    startSession(StringDecoder.decode(byteArrayOf(), 59), true)
}
