/*
 * Handles an Rx error by writing a message through the AppConstants logger and then logging the
 * throwable itself with a second message. Both messages are built from byte arrays at run time.
 */
package app.comment.data

import io.reactivex.rxjava3.functions.Consumer
import app.async.callbacks.AppConstants

object ErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val holder = AppConstants
        val messageLogger = holder.getLogger()
        // Each byte is XOR-chained with the one before it; the first uses a fixed key
        val bs = byteArrayOf()
        // Walking from the last index down to 1 means each byte is combined with its predecessor
        // before that predecessor changes. Index 0 is handled after the loop.
        var index = 24
        while (index >= 1) {
            val b = bs[index]
            val previous = index - 1
            bs[index] = (b.toInt() xor bs[previous].toInt()).toByte()
            index = previous
        }
        // The first byte is done last because no earlier byte exists to chain it with.
        bs[0] = (175 xor bs[0].toInt()).toByte()
        val charset = Charsets.UTF_8
        messageLogger.log(String(bs, charset))
        val errorLogger = holder.getLogger()
        val bs1 = byteArrayOf()
        var index1 = 14
        while (index1 >= 1) {
            val b = bs1[index1]
            val previous = index1 - 1
            bs1[index1] = (b.toInt() xor bs1[previous].toInt()).toByte()
            index1 = previous
        }
        bs1[0] = (157 xor bs1[0].toInt()).toByte()
        // The throwable goes to the logger together with the message, so the error is kept and not
        // only the text.
        errorLogger.error(error, String(bs1, charset))
    }
}
