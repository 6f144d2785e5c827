/*
 * Builds a log message by transforming a fixed byte buffer and writes it to the app logger each
 * time it is handed a Disposable; the Disposable itself is not used.
 */
package app.comment.data

import app.core.base.common.util.log.AppLog as LogProvider
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

object ActionDispatcher : Consumer<Disposable> {
    @Throws(Exception::class)
    override fun accept(action: Disposable) {
        val logger = LogProvider.logger()
        // decodes the message bytes in place
        val bytes = byteArrayOf()
        // Walks from the last index down to 1, XOR-ing each byte with the byte before it, and
        // finally XORs the first byte with a fixed key before decoding as UTF-8.
        var i = 26
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (187 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8))
    }
}
