package app.async.callbacks

import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs
import support.text.StringDecoder

class ElapsedOverThreshold<T, R>(@JvmField val thresholdSeconds: Long) : Function<Long, Boolean> {

    override fun apply(timestamp: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        val elapsedSeconds = abs(currentTime - timestamp) / 1000
        val logger = CardBinding.instance.adLogger()
        // each byte is XOR-chained with the one before it
        val labelBytes = byteArrayOf()
        for (i in 11 downTo 1) {
            labelBytes[i] = (labelBytes[i].toInt() xor labelBytes[i - 1].toInt()).toByte()
        }
        labelBytes[0] = (74 xor labelBytes[0].toInt()).toByte()
        logger.log(
            "${String(labelBytes, Charsets.UTF_8)}${StringDecoder.decode(byteArrayOf(), 202)}$thresholdSeconds" +
                "${StringDecoder.decode(byteArrayOf(), 45)}$elapsedSeconds]"
        )
        return elapsedSeconds > thresholdSeconds
    }
}
