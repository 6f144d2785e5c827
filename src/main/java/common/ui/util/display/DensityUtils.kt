package common.ui.util.display

import android.content.Context

/** Screen density helpers ([app.drawable2]). */
object DensityUtils {
    /** [dp] in pixels on this screen, rounded. */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
