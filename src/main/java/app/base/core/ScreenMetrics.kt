package app.base.core

import android.content.res.Resources

/** Screen sizes in pixels. */
object ScreenMetrics {
    fun width(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun height(): Int = Resources.getSystem().displayMetrics.heightPixels
}
