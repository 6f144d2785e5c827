/*
 * Runs one slot load: startLoad starts the timeout timer, reports LOAD_START, adds the task to
 * AdQueue's pending items and drains the queue. onStatus turns LOAD_SUCCESS and LOAD_FAILED into a
 * single outcome for listener: LOAD_SUCCESS if an ad is bound or one can be polled from AdPool,
 * otherwise ERROR. All other statuses pass straight through to listener. release undoes the queue
 * registration and removes the bound ad's param from the SDK helper.
 */
package app.ad.loader.slot

import app.ad.functional.BiAction
import ad.loader.AdQueue
import app.ad.logging.NativeAdRenderer2
import app.ad.pool.AdPool
import app.ad.slot.AdConfig
import app.ad.slot.AdParam
import app.logging.AdLog
import app.logging.level.LogLevel
import app.sdk.ad.manager.AdSdkHelper
import app.sdk.ad.manager.AdSdkHelper as AdSdkManager
import app.text.builder.StringJoins
import app.text.codec.ByteDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import strings.codec.StringDecoder

/**
 *
 * A single-shot ad load task.
 *
 * It loads one ad and manages its lifecycle (bind, release, timeout).
 *
 */
class SlotLoadTask(
    override val slotConfig: AdConfig,
    override val unitInfo: AdParam,
    val listener: BiAction<AdStatus, String>) : BaseSlotTask(slotConfig, unitInfo) {

    private val taskTag: String = StringJoins.joinWithChar(
        StringBuilder().append(ByteDecoder.decode(byteArrayOf(), 39)), unitInfo.key, ']')

    // 广告优先级就是广告位的优先级
    override fun getPriority(): Int {
        return slotConfig.slotWidth
    }

    override fun getAdType(): Int {
        return slotConfig.slotHeight
    }


    /** -------- Binding -------- **/

    override fun bindAd(adSource: NativeAdRenderer2?) {
        super.bindAd(adSource)
        // The param is locked with status 1 only after the base bindAd has copied its values into
        // the slot config.
        adSource?.adParam?.apply {
            setLockStatus(1) // 被成功加载出来的广告 已锁定
        }
    }

    /** -------- Status Observer -------- **/

    override fun onStatus(status: AdStatus, message: String) {
        AdLog.log(LogLevel.DEBUG, taskTag,
            "${StringDecoder.decode(byteArrayOf(), 126)}$status${ByteDecoder.decode(byteArrayOf(), 168)}$message")

        // 主动过滤(进行广告的分发)
        if (status == AdStatus.LOAD_SUCCESS || status == AdStatus.LOAD_FAILED) {
            // ready is true when an ad was already bound, so even a LOAD_FAILED with a bound ad is
            // reported as LOAD_SUCCESS.
            var ready = adWrapper != null
            var error = ""
            if (!ready) {
                // 如果对应的广告位没有广告，则从广告池拿最佳广告(会压入当前的广告任务)
                val adParam = AdPool.getInstance().pollBestAd(unitInfo)
                if (adParam != null) {
                    ready = true
                    // Binding the pooled ad goes through the base bindAd, which cancels the timer
                    // and copies the ad's values into the slot config.
                    bindAd(adParam)
                } else {
                    // On LOAD_FAILED the error text stays empty; only a LOAD_SUCCESS with no ad
                    // gets an error built from the unit key.
                    if (status != AdStatus.LOAD_FAILED) {
                        error = StringJoins.joinDecoded(byteArrayOf(), 0,
                            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 230)).append(unitInfo.key))
                    }
                }
            }
            AdLog.log(LogLevel.DEBUG, taskTag, StringJoins.joinDecodedWith(byteArrayOf(), 19,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 85)).append(ready), error))
            if (ready) {
                listener.run(AdStatus.LOAD_SUCCESS, error)
            } else {
                listener.run(AdStatus.ERROR, error)
            }
        }else{ // 其它状态: 反馈给外侧  loading/Click ..
            listener.run(status, message)
        }
    }

    /** -------- Release -------- **/

    override fun release() {
        super.release()
        cancelTimer()

        // 清理引用 代码执行 当前任务 从队列pending库中移除
        val adQueue = AdQueue.instance
        // The task is removed from both the global pending items and its queue entry's pending
        // items; if getOrCreateEntry returns null, only the global removal happens.
        adQueue.pendingQueue.itemsByTag.remove(this)
        adQueue.getOrCreateEntry(this)?.let {
            // 从pending库中移除
            it.pendingQueue.itemsByTag.remove(this)
        }

        adWrapper?.let {
            AdSdkHelper.getInstance()
            val adParam = it.adParam
            if (adParam != null) {
                AdSdkManager.getInstance().removeAd(adParam)
            }
        }
    }

    /** -------- Start -------- **/

    override fun startLoad() {
        // 出发计时任务， 广告加载超时
        startTimer(slotConfig.timeoutMillis)
        val adQueue = AdQueue.instance
        onStatus2(AdStatus.LOAD_START)

        // 直接添加到 广告队列的 pending 库
        adQueue.pendingQueue.itemsByTag.add(this)
        // The timer starts before the task enters the queue, so the timeout also counts the time
        // spent waiting there.
        adQueue.drain()
    }
}
