package app.core.base.ui.common.page

import android.content.res.Resources

/** Screen sizes in pixels. */
object ScreenMetrics {
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
