package app.base.common.framework.support.util

import android.content.res.Resources

object ScreenMetrics {

    /** The width of the screen in pixels. */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
