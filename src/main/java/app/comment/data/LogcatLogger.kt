/*
 * HTTP logging sink that writes each message to Logcat at debug level only when that tag is
 * loggable.
 */
package app.comment.data

import android.util.Log
import o0O00o00.oO0o0o.oOOo0OO
import okhttp3.logging.HttpLoggingInterceptor

class LogcatLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (Log.isLoggable(oOOo0OO.ooO0Oo(byteArrayOf(), 81), Log.DEBUG)) {
            Log.d(oOOo0OO.ooO0Oo(byteArrayOf(), 239), message)
        }
    }
}
