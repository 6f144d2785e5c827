package app.sdk.core.common.host.binding

import android.app.Activity
import android.view.ViewGroup

/**
 * The place an ad is shown in: a view group or a whole activity. The ad session tags it, so that a new
 * session in the same place replaces the old one.
 */
interface Host {
    val activity: Activity?

    fun getParent(): ViewGroup?

    fun setTag(tag: Any)

    fun matchesTag(tag: Any): Boolean

    fun close()
}
