/*
 * Receives ad status updates as a ConsumerAction and writes each one to the info log under a
 * decoded tag. Each line is a text prefix, a decoded separator and the status's string form.
 */
package app.ad.launch2

import app.ad.functional.ConsumerAction
import app.lifecycle.util.LogHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.util.text.codec.internal.StringDecoder

object AdStatusReporter : ConsumerAction<AdStatus> {
    override fun accept(status: AdStatus) {
        val tag = StringDecoder.decode(byteArrayOf(), 145)
        // 逐字节异或还原文本
        val bytes = byteArrayOf()
        for (index in 12 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (218 xor bytes[0].toInt()).toByte()
        LogHelper.logInfo(
            tag,
            String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 111) + status
        )
    }
}
