package app.common.android.context

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

object ContextExtensions {
    /** The activity that [context] is or wraps, or null; the other two parameters are the default-argument call's. */
    @JvmStatic
    fun findActivity(context: Context, unused: Any?, mask: Int): FragmentActivity? {
        var current: Context? = context
        while (current != null) {
            if (current is FragmentActivity) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
