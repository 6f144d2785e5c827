package app.core.main.env

import android.content.Context
import java.util.concurrent.Callable

/** The environment the app runs in: its context and whether it is a debug build. */
object AppEnvironment {
    @JvmStatic
    var contextProvider: Callable<Context>? = null

    @JvmStatic
    var debuggable: Boolean = false

    @JvmStatic
    fun isDebug(): Boolean = debuggable
}
