/*
 * Runs one ad load for a slot as a queued, time-limited task. startLoad arms a 60-second timer and
 * enqueues the task in AdQueue. onStatus then turns each status change into an AdResult for the
 * optional callback. When status ordinal 4 arrives, it binds the best pooled ad from AdPool if
 * none is bound, reports LOAD_END and releases the task.
 */
package app.ad.pool

import ad.loader.AdQueue
import app.ad.action.FallbackConfig
import app.ad.functional.ConsumerAction
import app.ad.loader.slot.BaseSlotTask
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import app.ad.slot.AdParam
import app.logging.LogUtils
import app.util.format.StringFormatter
import app.util.text.codec.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import lib.text.TextDecoder

class AdLoadRequest(
    val adEntity: AdConfig,
    private val adInfo: AdParam,
    val callback: ConsumerAction<AdResult<AdConfig>>?
) : BaseSlotTask(adEntity, adInfo) {

    /**
     * Built once per request from a decoded prefix, adInfo.key and ']', so log lines from
     * different slots can be told apart.
     */
    private val logTag2 = StringFormatter.finish(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 86)), adInfo.key, ']'
    )

    override fun onStatus(status: AdStatus, adId: String) {
        // Dispatches on the ordinal of the status
        when (status.ordinal) {
            // Ordinals 8 to 11 release the task but do not return, so the generic callback at the
            // bottom still fires for them.
            8, 9, 10, 11 -> {
                super.release()
            }
            // Ordinal 4 returns early and reports LOAD_END instead of its own status.
            4 -> {
                var success = true
                // This local shadows the adId parameter. The result therefore carries an empty id
                // on success, or text built from adInfo.key when the pool had nothing.
                var adId = ""
                // The pool is asked only when nothing is bound yet; an already bound wrapper
                // counts as success.
                if (adWrapper == null) {
                    val pooled = AdPool.getInstance().pollBestAd(adInfo)
                    if (pooled == null) {
                        adId = StringFormatter.finish(
                            StringBuilder().append(TextDecoder.decode(byteArrayOf(), 81)), adInfo.key, ']'
                        )
                        success = false
                    } else {
                        bindAd(pooled)
                    }
                }
                LogUtils.d(
                    FallbackConfig,
                    logTag2,
                    StringFormatter.finishDecoded(
                        byteArrayOf(), 80,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 39)).append(success),
                        adId
                    )
                )
                // No callback fires if toApiStatus yields null or callback is null, but the task
                // is still released.
                AdStatus.LOAD_END.toApiStatus()?.let { callback?.accept(AdResult(adEntity, it, adId)) }
                super.release()
                return
            }
        }
        status.toApiStatus()?.let { callback?.accept(AdResult(adEntity, it, adId)) }
    }

    override fun release() {
        super.release()
    }

    override fun getPriority(): Int = adEntity.slotWidth

    override fun getAdType(): Int = adEntity.slotHeight

    override fun startLoad() {
        // The timer starts before enqueuing, so time spent waiting in the queue counts toward the
        // 60 000 ms limit.
        startTimer(60_000)
        AdQueue.instance.enqueue(this)
    }
}
