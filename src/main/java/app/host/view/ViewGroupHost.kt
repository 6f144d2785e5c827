/*
 * Hosts views inside a given ViewGroup that has no owning activity and keeps one tag for matching.
 * Closing empties the group.
 */
package app.host.view

import android.app.Activity
import android.view.ViewGroup
import app.sdk.core.common.host.binding.Host
import guard.strings.StringDecoder

class ViewGroupHost (@JvmField val viewGroup: ViewGroup) : Host {
    @JvmField
    var tag: Any? = null

    /**
     * Always null: this host is known only by its container.
     */
    override val activity: Activity?
        get() = null

    override fun getParent(): ViewGroup = viewGroup

    override fun setTag(tag: Any) {
        this.tag = tag
    }

    /**
     * Compares with equals, so an equal but distinct tag object also matches.
     */
    override fun matchesTag(tag: Any): Boolean = this.tag == tag

    override fun close() {
        // Removes every child of the group, including views not added through this host.
        viewGroup.removeAllViews()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 163)
        }
    }
}
