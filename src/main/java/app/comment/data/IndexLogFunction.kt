/*
 * Logs a message built from a transformed 19-byte buffer, a decoded suffix and the given index
 * closed by "]"; a null index prints as "null".
 */
package app.comment.data

import app.core.base.common.util.log.AppLog as LogProvider
import o0O00o00.oO0o0o.oOOo0OO

object IndexLogFunction : (Int?) -> Unit {
    override fun invoke(index: Int?) {
        val logger = LogProvider.logger()
        // decodes the message bytes in place
        val bytes = ByteArray(19)
        var i = 18
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (225 xor bytes[0].toInt()).toByte()
        logger.log("${String(bytes, Charsets.UTF_8)}${oOOo0OO.ooO0Oo(
            byteArrayOf(-73, -20), 151
        )}$index]")
    }
}
