/*
 * Forwards a click only when more than the interval has passed since the last forwarded click.
 * Dropped clicks do not restart the window.
 */
package app.ui.viewutil

import android.view.View
import java.util.concurrent.TimeUnit

/**
 * 防抖点击监听器，防止快速连续点击导致多次触发
 */
class DebouncedClickListener(
    private val debounceTime: Long,
    private val timeUnit: TimeUnit,
    private val onClickAction: (View) -> Unit
) : View.OnClickListener {
    
    private var lastClickTime: Long = 0
    
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // With a 500 ms interval, clicks at 1000 and 1400 forward only the first.
        if (currentTime - lastClickTime > timeUnit.toMillis(debounceTime)) {
            lastClickTime = currentTime
            onClickAction(view)
        }
    }
}
