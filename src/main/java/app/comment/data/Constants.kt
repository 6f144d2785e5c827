/*
 * Holds a single shared logger, created when the object is first accessed.
 */
package app.comment.data

import app.logging.LogManager
import app.strings.ByteStringDecoder

object Constants {
    val defaultKey = LogManager.getLogger(ByteStringDecoder.decode(byteArrayOf(), 36))
}
