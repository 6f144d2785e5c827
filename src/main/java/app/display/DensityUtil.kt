/*
 * Converts dp values to pixels using the app context's screen density.
 */
package app.display

import app.base.core.common.di.holder.AppComponentHolder

val Float.dp: Int get() {
    val context = AppComponentHolder.baseAppComponent.context
    val scale: Float = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds half up: 1.25 at density 2 gives 2.5 + 0.5 = 3.
    return (this * scale + 0.5f).toInt()
}

fun dpToPx(dp: Float): Int = dp.dp
