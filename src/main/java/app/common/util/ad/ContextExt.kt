package app.common.util.ad

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity this context belongs to (through its wrappers), or null where there is none. */
fun Context.read(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
