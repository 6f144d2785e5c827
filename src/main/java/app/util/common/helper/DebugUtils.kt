package app.util.common.helper

import android.view.View
import app.logging.level.LogLevel

object DebugUtils {

    /** Whether log lines of this priority are printed; see [LogLevel]. */
    fun isEnabled(level: Int): Boolean = LogLevel.isEnabled(level)

    /** Fades the splash logo in under the ad that is shown. */
    fun animateLogo(logo: View) {
        logo.alpha = 0f
        logo.animate().alpha(1f).setDuration(500L).start()
    }
}
