/*
 * Measures time since a start mark on the elapsed-realtime clock, and lets tryAcquire pass at most
 * once per interval, restarting the mark on each pass.
 */
package app.core.impl

import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.max

class Throttle {
    @JvmField
    var startTime: Long = 0;
    @JvmField
    var lastTime: Long = 0;

    // -1 while not started
    val elapsed: Long
        get() {
            if (startTime == 0L) {
                return -1;
            }
            // A positive lastTime freezes the measurement; markStart clears it so elapsed follows
            // the live clock.
            val tmp = if (lastTime <= 0) SystemClock.elapsedRealtime() else lastTime;
            return abs(startTime - tmp);
        }

    fun markStart(): Long {
        startTime = SystemClock.elapsedRealtime();
        lastTime = 0;
        return startTime;
    }

    // Returns -1 while still within the interval, otherwise restarts and returns the elapsed time
    fun tryAcquire(tmp: Long): Long {
        val last = elapsed;
        // For example, started 300 ms ago with interval 500 gives -1; never started passes and
        // returns 0.
        if (last != -1L && last <= tmp) {
            return -1;
        }
        markStart();
        return max(last, 0);
    }

}
