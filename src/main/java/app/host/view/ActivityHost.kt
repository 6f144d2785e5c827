/*
 * Exposes an activity's content view as the parent container for hosted views and keeps one tag
 * for matching. The activity is fixed at construction; the tag can be replaced at any time, and
 * closing leaves the activity's views untouched.
 */
package app.host.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.sdk.core.common.host.binding.Host

class ActivityHost(override val activity: Activity) : Host {
    @JvmField
    var tag: Any? = null

    override fun getParent(): ViewGroup? {
        // Looks up the activity's content frame each time it is called; returns null when no view
        // has that id or when it is not a ViewGroup.
        val viewById: View? =  activity.findViewById(android.R.id.content)
        if (viewById is ViewGroup) {
            return viewById
        }
        return null
    }

    override fun setTag(tag: Any) {
        this.tag = tag
    }

    /**
     * Before setTag has been called the stored tag is null, so this is false for every argument.
     */
    override fun matchesTag(tag: Any): Boolean = this.tag == tag

    override fun close() { }
}
