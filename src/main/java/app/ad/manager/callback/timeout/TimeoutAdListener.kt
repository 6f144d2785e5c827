/*
 * Wraps one SDK ad load in a watchdog timer and turns the SDK's callbacks into status posts
 * through the inherited postStatus. Construction starts the timer. A success puts the returned ad
 * into the shared pool for rendering and posts LOAD_SUCCESS. A load end or a timeout posts
 * LOAD_FAILED and LOAD_END. Every callback logs under a tag that carries the slot key, and the
 * outcome logs include the elapsed time.
 */
package app.ad.manager.callback.timeout

import app.ad.config.isAvailable
import app.ad.config.updateStatus
import app.ad.logging.NativeAdRenderer2
import app.ad.pool.AdPool
import app.ad.slot.AdParam
import app.sdk.ad.core.AdError
import app.sdk.ad.manager.AdSdkHelper
import app.logging.AdLog.D
import app.util.crypt.strings.decoder.OtherStringDecoder
import app.util.text.format.StringFormatter
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import strings.crypt.StringDecoder

open class TimeoutAdListener(
    private val adContext: AdParam,
    private val timeoutMillis: Long = 30000L
) : AdTask(), AdSdkHelper.Listener {

    /**
     * Log tag is a decoded prefix, then adContext.key, then a closing bracket.
     */
    private val tag: String = "${StringDecoder.decode(byteArrayOf(), 252)}${adContext.key}]"

    init {
        // Runs during construction, so the countdown begins as soon as the listener exists, before
        // any SDK callback arrives; the default wait is 30000 ms.
        startTimer(timeoutMillis)
    }

    /**
     * Only logs and posts no status: the ad's details, or fixed text when ad is null, then the
     * error message, which prints as "null" when e is null.
     */
    override fun onAdFailed(ad: ADParam?, e: AdError?) {
        D(
            tag, "${OtherStringDecoder.decode(byteArrayOf(), 100)}${
                if (ad == null) OtherStringDecoder.decode(byteArrayOf(), 160) else "${OtherStringDecoder.decode(byteArrayOf(), 113)}${ad.positionName}${StringDecoder.decode(byteArrayOf(), 199)}${ad.type}${StringDecoder.decode(byteArrayOf(), 29)}${ad.strategyName}${StringDecoder.decode(byteArrayOf(), 77)}${ad.platformName}${StringDecoder.decode(byteArrayOf(), 49)}${ad.id}${OtherStringDecoder.decode(byteArrayOf(), 86)}${ad.ecpm}"
            }${OtherStringDecoder.decode(byteArrayOf(), 24)}${e?.message}"
        )
    }

    override fun onLoadSuccess(ad: ADParam?) {
        D(
            tag,
            StringFormatter.appendDecoded(
                byteArrayOf(), 26,
                StringBuilder().append(OtherStringDecoder.decode(byteArrayOf(), 59)).append(elapsedTime())
            )
        )
        // A null ad skips pooling, but LOAD_SUCCESS is still posted below; a non-null ad is marked
        // and pooled only while adContext.isAvailable holds.
        ad?.let { nonNullAd ->
            if (adContext.isAvailable) {
                nonNullAd.updateStatus(AdStatus.SHOW_SUCCESS)
                // Queue the renderer in the pool under the slot's key
                NativeAdRenderer2(adContext, nonNullAd).run {
                    AdPool.getInstance().tasksByKey.getOrPut(adContext.value) { ArrayList() }.add(this)
                }
            }
        }
        postStatus(AdStatus.LOAD_SUCCESS)
    }

    override fun onLoadEnd() {
        D(
            tag,
            StringFormatter.appendDecoded(
                byteArrayOf(), 123,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 166)).append(elapsedTime())
            )
        )
        // LOAD_FAILED is skipped once the inherited cancelled flag is set, but LOAD_END is always
        // posted, and the timer is cancelled only after both posts.
        if (!cancelled.get()) postStatus(AdStatus.LOAD_FAILED)
        postStatus(AdStatus.LOAD_END)
        cancelTimer()
    }

    override fun onTimeout() {
        D(tag, StringDecoder.decode(byteArrayOf(), 220))
        // Unlike onLoadEnd, this path does not check the cancelled flag; it posts a failure with a
        // decoded reason before LOAD_END.
        postStatus(AdStatus.LOAD_FAILED, StringDecoder.decode(byteArrayOf(), 68))
        postStatus(AdStatus.LOAD_END)
    }

    private fun logClose() {
        D(
            tag,
            StringFormatter.appendDecodedOther(
                byteArrayOf(), 249,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 179)).append(elapsedTime())
            )
        )
    }

    private fun AdError.logError() {
        D(tag, StringDecoder.decode(byteArrayOf(), 135) + message)
    }
}
