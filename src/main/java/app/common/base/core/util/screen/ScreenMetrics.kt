package app.common.base.core.util.screen

import android.content.res.Resources

object ScreenMetrics {

    /** The width of the screen in pixels. */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
