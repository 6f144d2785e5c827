package app.common.framework.core.platform.log

import android.util.Log

/** The framework's logger: verbose and warning lines under a tag. */
object JLog {
    @JvmStatic
    fun v(tag: String, msg: String) {
        Log.v(tag, msg)
    }

    @JvmStatic
    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}
