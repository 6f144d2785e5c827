/*
 * Base task for one ad slot: bindAd keeps the ad it is given, stops the slot's timer once a
 * non-null ad arrives, and copies that ad's platform and ecpm into the slot config while pushing
 * the config's extras onto the ad's param. Status reports from onStatus2 and from the timeout both
 * go through postStatus, the timeout as ERROR. release stops the timer and releases the held ad.
 */
package app.ad.loader.slot

import app.ad.config.parseAdSource
import app.ad.logging.NativeAdRenderer2
import app.ad.manager.callback.timeout.AdSlot
import app.ad.slot.AdConfig
import app.ad.slot.AdParam
import app.logging.AdLog
import app.logging.level.LogLevel
import app.text.builder.StringJoins
import app.text.codec.ByteDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import strings.codec.StringDecoder

// 单个广告位任务的基类: 绑定广告、超时处理与释放
abstract class BaseSlotTask(
    open val slotConfig: AdConfig,
    open val unitInfo: AdParam) : AdSlot(unitInfo.key), SlotLoader {

    /**
     * bindAd assigns this even when it is passed null, so a null bind clears an ad that was held
     * before.
     */
    var adWrapper: NativeAdRenderer2? = null

    // --------------------------------------------
    //   Interface Implementation
    // --------------------------------------------

    override fun bindAd(adSource: NativeAdRenderer2?) {
        AdLog.log(LogLevel.DEBUG, StringDecoder.decode(byteArrayOf(), 135),
            "${StringDecoder.decode(byteArrayOf(), 17)}${adSource?.loaded}")
        adWrapper = adSource
        adSource?.let {
            // 停止超时
            cancelTimer()

            val adUnit = adSource.adParam
            val cfg = slotConfig

            // Runs only when the ad carries a param; a null param leaves the config's source,
            // weight and extras untouched.
            adUnit?.let { param ->
                cfg.source = param.platformName.parseAdSource()
                cfg.weight = param.ecpm
                val extras = cfg.extras
                if (extras != null) {
                    for ((k, v) in extras) {
                        param.setExtraInfo(k, v)
                    }
                }
            }
        }
    }

    override fun onStatus2(status: AdStatus, message: String) {
        postStatus(status,message)
    }

    override fun getUnit(): AdParam {
        return unitInfo
    }

    /**
     *  超时后以 ERROR 状态分发
     */
    override fun onTimeout() {
        super.onTimeout()
        val message = ByteDecoder.decode(byteArrayOf(), 17)
        AdLog.log(LogLevel.DEBUG, logTag, StringJoins.joinDecodedTail(byteArrayOf(), 12,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 102)).append(slotId)))
        postStatus(AdStatus.ERROR,message)
    }

    open fun release() {
        cancelTimer()
        adWrapper?.release()
    }
}
