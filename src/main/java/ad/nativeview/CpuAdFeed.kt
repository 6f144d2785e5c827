/*
 * Turns content items from the Baidu CPU feed SDK into NativeAdInfo entries for a comment-style
 * tab list. Tab items come from the subclass's adLoader, and pages come from a CpuFeedManager that
 * is built once and shared by every fetchPage call. Each page request sets the SDK's request
 * options, starts a load, and registers a CpuAdObservable in the manager's pendingTasks. The
 * returned stream maps whatever list that observable emits into display items, picking images and
 * subtitle, time and label fields by item type.
 */
package ad.nativeview

import io.reactivex.rxjava3.core.Observable
import app.comment.data.Comment
import app.comment.data.ServiceHolder2
import app.comment.data.StatusInfo
import cpu.feed.manager.CpuFeedManager
import android.content.Context
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.IBasicCPUData
import util.strings.StringDecoder
import util.text.TextDecoder

abstract class CpuAdFeed(
    val slotId: String,
    val appContext: Context,
    val appId: String
) : ServiceHolder2.TabSource {
    /**
     * fetchItems returns whatever this loader emits; the feed itself only builds pages.
     */
    abstract val adLoader: ServiceHolder2.TabSource
    /**
     * A value of -1 means not yet resolved. The first fetchPage sets it from slotId: "1081" gives
     * 1081 and "abc" gives 1022. An empty slotId leaves it at -1, and -1 is then passed to loadAd.
     */
    var adCount = -1
    /**
     * Created on the first fetchPage, so its pageIndex, pendingTasks and logger carry over between
     * pages.
     */
    internal val requestHolder = lazy { CpuFeedManager(appContext, appId) }
    override fun fetchItems(): Observable<List<StatusInfo>> {
        return (this as CpuAdFeed).adLoader.fetchItems()
    }

    override fun fetchPage(
        index: Int,
        pageSize: Int
    ): Observable<List<Comment>> {
        val manager = requestHolder.value
        if (adCount == -1) {
            if (slotId.isNotEmpty()) {
                adCount = slotId.toIntOrNull() ?: 1022
            }
        }
        // A local snapshot of the resolved value is used for this request.
        val adCount = adCount
        val builder = CPUAdRequest.Builder()
        builder.setLpFontSize(manager.fontSize)
        builder.setDownloadAppConfirmPolicy(1)
        // The request parameters and timeout are applied before loadAd so that this load uses
        // them. The timeout is 10000 ms, which is 10 s.
        manager.manager.setRequestParameter(builder.build())
        manager.manager.setRequestTimeoutMillis(10000)
        val request = CpuFeedManager.CpuAdObservable()
        // pageIndex is incremented before use, so if it starts at 0 the first call loads page 1,
        // the next page 2, and so on.
        manager.manager.loadAd(++manager.pageIndex, adCount, true)
        // pendingTasks is a shared list, so adding to it is done while holding the list's own
        // lock.
        synchronized(manager.pendingTasks) {
            manager.pendingTasks.add(request)
        }
        manager.logger.debug(StringDecoder.decode(byteArrayOf(), 243) + request.hashCode())
        // Items of one excluded type are dropped, and each remaining item becomes a NativeAdInfo
        // that keeps the raw item in cpuData.
        return request.map { cpuList: List<IBasicCPUData> ->
            cpuList.filter { it.type != TextDecoder.decode(byteArrayOf(), 3) }
                .map {
                    NativeAdInfo().apply {
                        cpuData = it
                        val url = it.contentClickUrl
                        val imgUrls = it.imageUrls
                        val smallImgUrls = it.smallImageUrls
                        // More than two small images gives the first three. Otherwise the first
                        // large image is used, or else the thumbnail. For example, 2 small and 4
                        // large images give [large0].
                        images = smallImgUrls?.let {
                            if (it.isNotEmpty() && it.size > 2) {
                                listOf(it[0], it[1], it[2])
                            } else null
                        } ?: imgUrls?.let {
                            if (it.isNotEmpty()) {
                                listOf(it[0])
                            } else null
                        } ?: listOf(it.thumbUrl)
                        setTitle(it.title)
                        // The default is an empty time. A type that matches no branch below keeps
                        // only the title and this empty time.
                        setUpdateTime("")
                        when (it.type) {
                            StringDecoder.decode(byteArrayOf(), 177) -> {
                                setSubtitle(it.author)
                                setUpdateTime(it.updateTime)
                                setLabel(TextDecoder.decode(byteArrayOf(), 254))
                            }
                            TextDecoder.decode(byteArrayOf(), 82) -> {
                                setSubtitle(it.author)
                                setUpdateTime(it.updateTime)
                                setLabel(StringDecoder.decode(byteArrayOf(), 194))
                            }
                            TextDecoder.decode(byteArrayOf(), 249) -> {
                                setSubtitle(it.author)
                                setUpdateTime(it.updateTime)
                                setLabel(TextDecoder.decode(byteArrayOf(), 162))
                            }
                            StringDecoder.decode(byteArrayOf(), 40) -> {
                                // An empty or null brand name falls back to a fixed text.
                                setSubtitle(it.brandName?.takeIf { it.isNotEmpty() } ?: StringDecoder.decode(byteArrayOf(), 253))
                                setUpdateTime(StringDecoder.decode(byteArrayOf(), 32))
                                setLabel(TextDecoder.decode(byteArrayOf(), 166))
                            }
                        }
                        view = FontSizeConsumer(this@CpuAdFeed)
                    }
                }.toMutableList()
        }
    }
}
