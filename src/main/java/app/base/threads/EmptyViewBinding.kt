package app.base.threads

import android.os.HandlerThread

object EmptyViewBinding {

    /** A background thread with a looper, started on first use, for work posted off the main thread. */
    val handlerThread = lazy { HandlerThread("app-worker").apply { start() } }
}
