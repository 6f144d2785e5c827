/*
 * Keeps a Handler bound to the main thread's looper, created on first use.
 */
package app.ui.main

import android.os.Handler
import android.os.Looper

object MainHandler {

    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

}
