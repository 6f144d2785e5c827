package app.common.framework.core.storage.db.trace

import android.util.Log

/** Traces what is written to the framework's key-value database. */
object DbTrace {
    @JvmStatic
    fun print(tag: String, value: Any?) {
        Log.d(tag, value.toString())
    }
}
