/*
 * Computes a delay that ends at the next whole minute and logs the second and the delay. On
 * collectState it logs and has HotWidgetUpdater refresh the widget on the main thread, without
 * loading any data.
 */
package appwidget.hot.worker

import app.news.widget.hot.HotWidgetUpdater
import app.logging.AdLog
import app.model.player.PlayableBase
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotTimeWorker : PlayableBase() {
    // Waits until the start of the next minute
    override fun durationAt(i: Int): Long {
        // Current second of the local clock, kept within 0 to 59.
        val time = Calendar.getInstance()[Calendar.SECOND].coerceIn(0..59)
        // At second 45 the delay is 15; at second 0 it is a full 60, so it is never zero.
        val delay = 60 - time
        val tag = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 136)
        val builder = StringBuilder()
        oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o.oO0oOoo0(byteArrayOf(), 115, builder, time)
        AdLog.log(
            tag,
            builder.append(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 59))
                .append(delay).toString()
        )
        // Seconds to milliseconds, e.g. 15 gives 15000.
        return delay * 1000L
    }

    override suspend fun collectState(): Boolean {
        AdLog.log(
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 164),
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 92)
        )
        // The widget update is switched onto Dispatchers.Main.
        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()
        }
        // Always reports success.
        return true
    }
}
