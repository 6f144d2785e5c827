/*
 * Logs each ad result with a decoded tag, forwards its status to the fragment's load callback, and
 * finishes the host activity on close, load failure or failure.
 */
package app.ad.flow.view

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.async.callbacks.AppConstants
import app.protect.text.codec.xor.ByteStringDecoder

class StatusLogConsumer(private val listener: BannerFragment) : ConsumerAction<AdResult<*>> {

    override fun accept(t: AdResult<*>) {
        val logger = AppConstants.instance.logger
        val prefix = ByteStringDecoder.decode(byteArrayOf(), 139)
        // Undo the chained XOR, then unmask the first byte.
        val bytes = ByteArray(7)
        for (i in 6 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (78 xor bytes[0].toInt()).toByte()
        logger.log(prefix + String(bytes, Charsets.UTF_8) + ":" + t)
        // The status is forwarded before any finish call, so listeners report CLOSE or a failure
        // ahead of the activity ending.
        listener.loadCallback.accept(t.status)
        when (t.status) {
            AdStatus.CLOSE -> listener.finishHostActivity()
            AdStatus.LOAD_FAILED -> listener.finishHostActivity()
            AdStatus.FAILED -> listener.finishHostActivity()
            else -> Unit
        }
    }

}
