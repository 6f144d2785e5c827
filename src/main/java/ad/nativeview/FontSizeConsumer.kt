/*
 * Receiver that, when invoked, copies the user's stored font-size level into the CpuFeedManager
 * held by the given feed's requestHolder.
 */
package ad.nativeview

import android.view.View
import cpu.feed.manager.CpuFeedManager
import app.kv.store.KvStore
import com.baidu.mobads.sdk.api.CpuLpFontSize
import shared.callback.functions.Receiver

internal class FontSizeConsumer(val valueSource: CpuAdFeed) :
    Receiver<Any?> {

    override fun accept(p0: Any?) {
        // 将值转换为视图
        val view = p0 as View?
        // 获取负责与CPU信息源交互的Manager
        val manager = (valueSource.requestHolder.value as CpuFeedManager)
        // Levels 1 to 3 map to rising sizes. Level 0, negative levels and levels above 3 fall back
        // to EXTRA_LARGE, the same as level 2 and the manager's default.
        manager.fontSize = when (KvStore.instance.fontSizeLevel()) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE

            else -> CpuLpFontSize.EXTRA_LARGE
        }
    }
}
