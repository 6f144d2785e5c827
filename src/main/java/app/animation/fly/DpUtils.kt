/*
 * Converts a dp length to pixels with the display metrics of the app context, fetched on each
 * call; e.g. 60 dp at density 2 gives 120 px.
 */
package app.animation.fly

import android.content.Context
import android.util.TypedValue
import app.base.core.common.di.holder.AppComponentHolder

object DpUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float {
        val context: Context = AppComponentHolder.baseAppComponent.context()
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.getResources().getDisplayMetrics()
        )
    }
}
