/*
 * Configures a CpuAdFeed for one slot and app id, with a CpuChannelSource as its ad loader.
 */
package ad.nativeview

import android.content.Context
import app.comment.data.ServiceHolder2

internal class AdManager(appId: String, context: Context, slotId: String) :
    CpuAdFeed(slotId, context, appId) {
    /**
     * 创建广告加载器
     */
    override val adLoader: ServiceHolder2.TabSource = CpuChannelSource()
}
