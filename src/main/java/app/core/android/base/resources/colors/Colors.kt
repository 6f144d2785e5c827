package app.core.android.base.resources.colors

import android.content.Context
import android.graphics.Color

/** The link colour of the context's theme (android:textColorLink). */
fun linkColor(context: Context): Int {
    val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorLink))
    try {
        return attrs.getColor(0, Color.BLUE)
    } finally {
        attrs.recycle()
    }
}
