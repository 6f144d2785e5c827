package app.base.log

import android.util.Log

/** Writes lines straight to android.util.Log under a tag; a missing text is written as "null". */
object DirectLogger {
    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun log(msg: String?) {
            Log.i(tag, msg.toString())
        }
    }
}
