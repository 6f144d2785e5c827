/*
 * Turns ad event callbacks for one slot into AdStatus updates. The class extends AdTask, and the
 * elapsedTime, clicked and postStatus members it uses come from that parent. Each callback first
 * logs under this slot's tag, with the time since the task started, and then posts one status.
 * Show errors post SHOW_FAILED only while no click has been recorded. Timeouts post ERROR with a
 * reason. Closing can carry a type.
 */
package app.ad.manager.callback.timeout

import app.base.common.support.diagnostics.logging.AdLogger
import app.sdk.ad.core.AdError
import app.sdk.bridge.ad.listener.AdEventListener
import app.util.flags.codec.FlagDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import lib.strings.StringDecoder

open class AdSlot(
    @JvmField val slotId: String
) : AdTask(),
    AdEventListener {

    /**
     * The tag is built once per instance around slotId and is reused by every log call below.
     */
    @JvmField
    val logTag = StringDecoder.decode(byteArrayOf(), 61) + slotId + "]"

    @JvmOverloads fun close(type: String = StringDecoder.decode(byteArrayOf(), 167)) {
        AdLogger.debug(logTag, FlagDecoder.appendDecoded(byteArrayOf(), 152, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 27)).append(elapsedTime())))
        postStatus(AdStatus.CLOSE, type)
    }

    override fun onAdShow(param: ADParam, error: AdError?) {
        AdLogger.debug(logTag, "${StringDecoder.decode(byteArrayOf(), 224)}${elapsedTime()}${StringDecoder.decode(byteArrayOf(), 243)}${error?.errorMessage()}")
        // After a click has been recorded, a later show error does not replace the click with
        // SHOW_FAILED.
        if (!clicked.get()) {
            postStatus(AdStatus.SHOW_FAILED)
        }
    }

    /**
     * This is open so subclasses can change how an explicit show error is handled. The base
     * version keeps the same click guard as onAdShow.
     */
    open fun showWithCallback(error: AdError) {
        AdLogger.debug(logTag, ByteStringDecoder.decode(byteArrayOf(), 121) + elapsedTime() + StringDecoder.decode(byteArrayOf(), 156) + error.errorMessage())
        if (!clicked.get()) {
            postStatus(AdStatus.SHOW_FAILED)
        }
    }

    /**
     * A timeout is reported as ERROR with a fixed reason string, not as CLOSE.
     */
    override fun onTimeout() {
        AdLogger.debug(logTag, FlagDecoder.appendDecoded(byteArrayOf(), 17, StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 209)).append(elapsedTime())))
        postStatus(AdStatus.ERROR, ByteStringDecoder.decode(byteArrayOf(), 104))
    }

    override fun onAdClick(param: ADParam) {
        AdLogger.debug(logTag, FlagDecoder.appendDecodedAndBuild(byteArrayOf(), 25, StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 130)).append(elapsedTime())))
        postStatus(AdStatus.CLICK)
    }

    override fun onAdClose(param: ADParam) {
        AdLogger.debug(logTag, FlagDecoder.appendDecodedAndBuild(byteArrayOf(), 157, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 241)).append(elapsedTime())))
        // Unlike close, this posts CLOSE without a type argument.
        postStatus(AdStatus.CLOSE)
    }

    override fun onAdShowSuccess(param: ADParam) {
        AdLogger.debug(logTag, FlagDecoder.appendDecoded(byteArrayOf(), 91, StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 109)).append(elapsedTime())))
        postStatus(AdStatus.SHOW_SUCCESS)
    }

    override fun onAdReward(param: ADParam) {
        AdLogger.debug(logTag, FlagDecoder.appendDecodedAndBuild(byteArrayOf(), 157, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 118)).append(elapsedTime())))
        postStatus(AdStatus.REWARD)
    }
}
