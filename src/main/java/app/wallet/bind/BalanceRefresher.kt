/*
 * Rebuilds the overlay labels for the fragment's item views. The fragment's item views are matched
 * to adapter entries by index. Each entry with an amount below 5 gets an sab label, whose text
 * comes from the smaller of dayNum and totalNum. The label is placed over its child view.
 */
package app.wallet.bind

import android.widget.FrameLayout
import android.widget.TextView
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import common.text.StringDecoder
import kotlinx.coroutines.delay
import shared.codec.ByteDecoder

internal class BalanceRefresher(val fragment: WalletFragment) {
    // 为金额小于 5 的条目在其右侧叠加提示标签
    suspend fun refresh() {
        // Suspends for 200 ms before touching any view, so callers must be in a coroutine.
        delay(200)
        // Each call adds fresh labels, so old ones are removed first to keep them from piling up.
        fragment.binding.overlay.removeAllViews()
        val childCount = fragment.binding.itemsContainer.childCount
        for (index in 0..childCount) {
            val targetView = fragment.binding.itemsContainer.getChildAt(index) ?: continue
            val stampView = fragment.layoutInflater.inflate(R.layout.sab, null, false)
            val infoText = stampView.findViewById<TextView>(R.id.nlv)
            var hasState: Boolean? = null
            // When an entry is not a PayStatus or has no item, the check below is false and no
            // label is added.
            val currentItem = fragment.adapter.items[index] as? PayStatus
            if (currentItem?.item?.let {
                    // The amount is compared as a float. An amount of 4.5 gets a label, and 5 or
                    // more does not.
                    if (it.amount.toFloat() >= 5) {
                        hasState = false
                    } else {
                        // A value of 0 or -1 picks a fixed text. Any other value is appended to a
                        // prefix, so dayNum 3 and totalNum 7 give the prefix followed by 3.
                        val remainingDays =
                            kotlin.math.min(it.dayNum, it.totalNum).also { remainingDays ->
                                when (remainingDays) {
                                    0 -> infoText.text = StringDecoder.decode(byteArrayOf(), 135)
                                    -1 -> infoText.text = ByteDecoder.decode(byteArrayOf(), 59)
                                    else -> infoText.text =
                                        StringDecoder.decode(byteArrayOf(), 240) + remainingDays + ""
                                }
                            }
                        hasState = true
                    }
                    hasState!!
                } == true) {
                // The label sits at the row's top, two-thirds across. A row at x 0 with width 300
                // places it at x 200.
                stampView.x = targetView.x + targetView.width * 2.0f / 3.0f
                stampView.y = targetView.y
                fragment.binding.overlay.addView(
                    stampView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }
    }
}
