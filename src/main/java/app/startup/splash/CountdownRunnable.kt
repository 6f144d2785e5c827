/*
 * Logs the counter value on each run and resumes the continuation with true once the counter is
 * zero or below.
 */
package app.startup.splash

import app.main.startup.log.trace.StartupLogger
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

class CountdownRunnable(val counter: AtomicInteger, // finish when falls below 1
    val continuation: Continuation<Boolean>) : Runnable {
    override fun run() {
        StartupLogger.getInstance()
            .log(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 132) + counter.get())
        // Only reads the counter and never decrements it.
        if (counter.get() <= 0) continuation.resumeWith(Result.success(java.lang.Boolean.TRUE))
    }
}
