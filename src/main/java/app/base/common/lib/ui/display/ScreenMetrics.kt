package app.base.common.lib.ui.display

import android.content.res.Resources

/**
 * Screen sizes in pixels.
 */
object ScreenMetrics {
    /** The side margin of a page's content column (16dp) in pixels. */
    @JvmStatic
    fun screenPx(): Int = (16 * Resources.getSystem().displayMetrics.density).toInt()
}
