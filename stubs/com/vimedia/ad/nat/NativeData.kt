// Stand-in for the Vimedia ad SDK's NativeData (the SDK cannot be had): a loaded native ad's data, with its icon, logo
// and the ad's own media view.
package com.vimedia.ad.nat

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup

open class NativeData(private val mediaView: View?) {
    @JvmField
    var mIconUrl: String? = null

    @JvmField
    var mLogoBitmap: Bitmap? = null

    /** The ad's media view. */
    fun oOoo00Oo(): View? = mediaView

    /** Registers the ad's views (registerView): puts its media view into [container], laid out by [params]. */
    fun oo0000o0(container: ViewGroup, clickViews: List<View>?, params: ViewGroup.LayoutParams) {
        val media = mediaView ?: return
        (media.parent as? ViewGroup)?.removeView(media)
        container.addView(media, params)
    }
}
