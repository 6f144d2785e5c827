// Stand-in for AndroidAutoSize's ScreenUtils (me.jessyan:autosize, not served by Maven Central): the screen's width and height in pixels.
package me.jessyan.autosize.utils

import android.app.Activity

object ScreenUtils {
    @JvmStatic
    fun getScreenSize(activity: Activity): IntArray =
        activity.resources.displayMetrics.let { intArrayOf(it.widthPixels, it.heightPixels) }
}
