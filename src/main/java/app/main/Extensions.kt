package app.main

import android.content.Context
import android.os.Handler

object Extensions {

    /** A handler on the main thread of [context]. */
    fun mainHandler(context: Context): Handler = Handler(context.mainLooper)

    /** The value of the field [name] of [target], read by reflection. */
    fun readField(target: Any, name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)
}
