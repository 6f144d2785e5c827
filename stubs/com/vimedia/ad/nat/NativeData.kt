// Stand-in for the Vimedia ad SDK's NativeData (the SDK cannot be had): a loaded native ad's data, with its icon, logo
// and the ad's own media view.
package com.vimedia.ad.nat

import android.graphics.Bitmap
import android.view.View

open class NativeData(private val mediaView: View?) {
    @JvmField
    var mIconUrl: String? = null

    @JvmField
    var mLogoBitmap: Bitmap? = null

    /** The ad's media view. */
    fun oOoo00Oo(): View? = mediaView
}
