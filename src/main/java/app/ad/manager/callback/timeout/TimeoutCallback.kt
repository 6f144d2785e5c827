/*
 * Gives subclasses a one-shot, restartable timeout: startTimer launches a coroutine that waits,
 * sets timeoutFlag and calls onTimeout, and cancelTimer stops a pending wait.
 */
package app.ad.manager.callback.timeout

import app.logging.AdLog.D
import app.util.crypt.strings.decoder.OtherStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import strings.crypt.StringDecoder

abstract class TimeoutCallback {

    private var timeoutJob: Job? = null
    /**
     * Set to true just before onTimeout runs; nothing in this class clears it, so it stays true
     * across a restart.
     */
    val timeoutFlag = AtomicBoolean(false)

    fun cancelTimer() {
        // Returns quietly when no timer is pending, so repeated calls only log once.
        if (timeoutJob == null) return
        D(OtherStringDecoder.decode(byteArrayOf(), 219), StringDecoder.decode(byteArrayOf(), 214))
        timeoutJob?.cancel()
        timeoutJob = null
    }

    fun startTimer(timeoutMillis: Long) {
        D(OtherStringDecoder.decode(byteArrayOf(), 173), OtherStringDecoder.decode(byteArrayOf(), 218) + timeoutMillis)

        // Restarting drops any pending wait first, so at most one timer is live; a zero or
        // negative timeout therefore just cancels.
        timeoutJob?.cancel()
        if (timeoutMillis <= 0) return
        // Runs on GlobalScope with the IO dispatcher, so onTimeout is called on a background
        // thread, and only cancelTimer or another startTimer ends the wait early.
        timeoutJob = GlobalScope.launch(Dispatchers.IO) {
            delay(timeoutMillis)
            D(OtherStringDecoder.decode(byteArrayOf(), 196), StringDecoder.decode(byteArrayOf(), 172))
            timeoutFlag.set(true)
            onTimeout()
        }
    }

    abstract fun onTimeout()

    companion object {
        init {
            // Decodes one string when the class is loaded; the result is not used
            StringDecoder.decode(byteArrayOf(), 250)
        }
    }
}
