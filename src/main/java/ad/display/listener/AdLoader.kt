/*
 * Loads ads for a position id and reports their progress to a caller's callback as AdStatus
 * values. loadSplashAd asks OpenInterstitialUtil.isStartAllowed once. When it is true, the splash
 * is skipped and the AdStatusListener events are fired directly. When it is false, a landscape
 * SplashAdDialog opens under a generated tag. showAd instead hands a container and lifecycle to
 * AdActionImpl and forwards only the status of its result.
 */
package ad.display.listener

import android.view.ViewGroup
import app.debug.EventDispatcher
import app.debug.AppProxy as OpenInterstitialUtil
import app.base.log.Logger
import app.ad.action.AdLoader as AdActionImpl
import sdk.ad.manager.center.loader.AdManager as AdConfigManager
import app.host.view.ViewGroupHostFactory
import app.ad.click.AdSlotInfo
import app.sdk.ui.view.splash.dialog.SplashAdDialog
import app.sdk.ui.view.splash.dialog.SplashDialogConfig
import app.text.codec.decode.bytes.ByteStringDecoder
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentManager
import app.ad.click.AdSlotInfo as DefaultSlotInfo
import base.text.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdLoader {

    /** The loader itself, as its callers reach it. */
    val instance: AdLoader get() = this

    var loadCount = 0
    fun loadSplashAd(posId: String, fragmentManager: FragmentManager, callback: (AdStatus) -> Unit) {
        val listener = AdStatusListener(callback)
        // Read once, so the event record and the branch below always follow the same answer.
        val startAllowed = OpenInterstitialUtil.isStartAllowed()
        if (startAllowed) {
            EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 60))
        }
        val assistEntity = AdConfigManager.getInstance().findEntity(posId)
        assistEntity?.type
        if (startAllowed) {
            // The splash is skipped and reported as rewarded and closed.
            listener.onShow()
            // The order matters to the callback, which receives REWARD before CLOSE.
            listener.onClose()
        } else {
            val dialog = SplashAdDialog.newInstance(
                SplashDialogConfig(
                    posId,
                    isTimeoutFinish = true,
                    isCloseBtnVisibility = false,
                    isLandscape = true
                ),
                AdEventConsumer(listener)
            )
            // Decodes the tag prefix in place.
            val tagBytes = ByteArray(16)
            // Runs from the top index down, so each byte is XORed with its predecessor before that
            // predecessor itself changes.
            var index = 15
            while (index >= 1) {
                tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
                index--
            }
            // Byte 0 has no predecessor, so it is XORed with a fixed constant instead.
            tagBytes[0] = (0xC0 xor tagBytes[0].toInt()).toByte()
            // The tag ends with a random number from 1 to 100, so two dialogs can end up with the
            // same tag.
            dialog.showDialog(
                fragmentManager,
                String(tagBytes, Charsets.UTF_8) + (1..100).random()
            )
        }
    }

    fun showAd(
        posId: String,
        adContainer: ViewGroup,
        lifecycle: LifecycleOwner,
        adSlotInfo: AdSlotInfo = DefaultSlotInfo(),
        callback: (AdStatus) -> Unit
    ) {
        // The factory wraps the container, so the loader receives a holder rather than the raw
        // ViewGroup.
        val holder = ViewGroupHostFactory.of(adContainer)
        AdActionImpl.getInstance().loadAd(
            posId = posId,
            holder = holder,
            lifecycle = lifecycle,
            slotInfo = adSlotInfo
        ){
            // Only the status of the loader's result reaches the caller, and anything else the
            // result carries is dropped.
            callback(it.status)
        }
    }

    /**
     * Logs each event, then maps it to one AdStatus: error to ERROR, load start to NORMAL, success
     * to LOAD_SUCCESS, expose to LOAD_END, click to CLICK, close to CLOSE and show to REWARD.
     */
    class AdStatusListener(private val callback: (AdStatus) -> Unit) : AdListenerBase() {
        override fun onError(error: String) {
            Logger.getAdLogger(StringDecoder.decode(byteArrayOf(), 16))
                .log(ByteStringDecoder.decode(byteArrayOf(), 27) + error)
            // The error text is only logged, and the callback receives ERROR without it.
            callback(AdStatus.ERROR)
        }

        override fun onLoadStart() {
            Logger.getAdLogger(StringDecoder.decode(byteArrayOf(), 16))
                .log(ByteStringDecoder.decode(byteArrayOf(), 101))
            callback(AdStatus.NORMAL)
        }

        override fun onLoadSuccess() {
            Logger.getAdLogger(StringDecoder.decode(byteArrayOf(), 16))
                .log(StringDecoder.decode(byteArrayOf(), 34))
            callback(AdStatus.LOAD_SUCCESS)
        }

        override fun onExpose() {
            Logger.getAdLogger(StringDecoder.decode(byteArrayOf(), 16))
                .log(StringDecoder.decode(byteArrayOf(), 16))
            callback(AdStatus.LOAD_END)
        }

        override fun onClick() {
            Logger.getAdLogger(StringDecoder.decode(byteArrayOf(), 16))
                .log(ByteStringDecoder.decode(byteArrayOf(), 38))
            callback(AdStatus.CLICK)
        }

        override fun onClose() {
            Logger.getAdLogger(StringDecoder.decode(byteArrayOf(), 16))
                .log(ByteStringDecoder.decode(byteArrayOf(), 230))
            callback(AdStatus.CLOSE)
        }

        override fun onShow() {
            Logger.getAdLogger(StringDecoder.decode(byteArrayOf(), 16))
                .log(StringDecoder.decode(byteArrayOf(), 211))
            callback(AdStatus.REWARD)
        }

    }
}
