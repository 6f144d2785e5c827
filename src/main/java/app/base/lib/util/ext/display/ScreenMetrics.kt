package app.base.lib.util.ext.display

import android.content.res.Resources

/** Screen sizes in pixels. */
object ScreenMetrics {
    fun width(): Int = Resources.getSystem().displayMetrics.widthPixels
}
