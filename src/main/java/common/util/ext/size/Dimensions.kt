package common.util.ext.size

import android.content.Context

/** [dp] density-independent pixels in pixels on [context]'s screen, rounded. */
fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
