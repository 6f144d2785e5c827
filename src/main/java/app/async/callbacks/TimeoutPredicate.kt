/*
 * Tests whether the time since a start timestamp exceeds the configured limit, logging the limit
 * and the elapsed whole seconds before answering.
 */
package app.async.callbacks

import io.reactivex.rxjava3.functions.Function
import app.util.strings.codec.ByteStringDecoder
import runtime.strings.StringDecryptor
import kotlin.math.abs

internal class TimeoutPredicate(@JvmField val timeoutMillis: Long) :
    Function<Long, Boolean> {
    override fun apply(start: Long): Boolean {
        val current = System.currentTimeMillis()
        // abs makes a start in the future count the same as one in the past; for example, a start
        // 2500 ms away gives 2.
        val timeoutSeconds = abs(current - start) / 1000
        val logger = CardBinding.instance.adLogger
        // Each byte is un-XORed with its predecessor, back to front
        val prefix = byteArrayOf()
        for (i in 9 downTo 1) {
            prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
        }
        prefix[0] = (34 xor prefix[0].toInt()).toByte()
        logger.log(
            String(prefix) +
            ByteStringDecoder.decode(byteArrayOf(), 71) +
            timeoutMillis + StringDecryptor.decrypt(byteArrayOf(), 4) + timeoutSeconds + ']'
        )
        return timeoutSeconds > timeoutMillis
    }
}
