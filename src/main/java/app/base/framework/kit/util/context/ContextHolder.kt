package app.base.framework.kit.util.context

import android.content.Context

/** The application context and the debug flag, for code that has no context of its own. */
object ContextHolder {
    @JvmStatic
    var appContext: Context? = null

    @JvmStatic
    var debug: Boolean = false
}
