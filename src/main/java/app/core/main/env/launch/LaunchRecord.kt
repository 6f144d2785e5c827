package app.core.main.env.launch

import android.os.Process
import android.os.SystemClock

/** When the app's process was launched. */
class LaunchRecord private constructor() {

    /** The process start, in wall-clock milliseconds. */
    val launchTime: Long
        get() = System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime())

    companion object {
        private val instance = LaunchRecord()

        @JvmStatic
        fun getInstance() = instance
    }
}
