/*
 * Smoothly scrolls a RecyclerView past its last pixel by 20dp, using a duration that grows more
 * slowly than the distance for long scrolls.
 */
package app.chat.ui.observer

import android.content.res.Resources
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.chat.ui.HomeFragment
import kotlin.math.roundToInt

/**
 * 创建一个Runnable，用于滚动RecyclerView至底部。
 *
 * @param fragment HomeFragment的实例。
 * @param recyclerView RecyclerView的实例。
 */
class RecyclerScrollRunnable(
    val fragment: HomeFragment,
    val recyclerView: RecyclerView
) : Runnable {
    /**
     * 执行滚动至底部的操作。
     */
    override fun run() {
        // 获取RecyclerView垂直方向上的内容总范围
        val verticalScrollRange = recyclerView.computeVerticalScrollRange()
        // 获取RecyclerView垂直方向上的滚动偏移量
        val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
        // 获取RecyclerView垂直方向上的可见范围
        val verticalScrollExtent = recyclerView.computeVerticalScrollExtent()
        // 如果滚动偏移量有效，则滚动到底部
        if (verticalScrollOffset >= 0) {
            // 计算滚动距离：剩余未显示的高度再加上20dp
            val scrollDistance = verticalScrollRange - verticalScrollOffset - verticalScrollExtent +
                    (20 * Resources.getSystem().displayMetrics.density).roundToInt()
            // 计算滚动时间
            val duration = (scrollDistance.toFloat() / when {
                // Longer distances are divided by a larger speed, so they finish relatively
                // sooner. For example, a range of 3000, an offset of 1000 and an extent of 1800
                // leave 200px. At density 3, 20dp adds 60, giving 260. That is at most 360, so
                // with a ratio of 1.0 the scroll lasts 260 ms.
                scrollDistance <= 360 -> fragment.ratio
                scrollDistance < 1000 -> fragment.ratio + 0.2f
                else -> fragment.ratio + 0.5f
            }).toInt()
            // 滚动到底部
            recyclerView.smoothScrollBy(0, scrollDistance, AccelerateDecelerateInterpolator(), duration)
        }
    }
}
