/*
 * Static logging helper over one shared AdLogger: log joins value and tag with a space, and print
 * logs the value unchanged.
 */
package app.log

import app.base.common.support.diagnostics.logging.AdLogger
import app.util.text.codec.bytes.ByteStringDecoder

object DebugLog {
    @JvmField
    val logger = AdLogger.create(ByteStringDecoder.decode(byteArrayOf(), 84))

    @JvmStatic
    fun log(value: String, tag: String) {
        logger.log("$value $tag")
    }

    @JvmStatic
    fun print(value: String) {
        logger.log(value)
    }
}
