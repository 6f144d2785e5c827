// Stand-in for the Vimedia ad SDK's DisplayUtils (the SDK cannot be had): dp to pixels.
package app.ad.common.utils

import android.content.Context

object DisplayUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
