/*
 * Routes tagged info and debug messages to one shared Logger, putting the tag and a space before
 * each message.
 */
package app.lifecycle.util

import app.base.log.Logger
import app.security.strings.codec.impl.ByteStringDecoder

/** Logging helper. */
object LogHelper {

    @JvmField
    val logger = Logger.create(ByteStringDecoder.decode(byteArrayOf(), 92))

    /** Log info with tag. */
    @JvmStatic
    fun logInfo(tag: String, message: String) {
        // For example, tag "Boot" with message "ready" is logged as "Boot ready".
        logger.info("$tag $message")
    }

    /** Log debug message. */
    @JvmStatic
    fun logDebug(tag: String, message: String) {
        logger.debug("$tag $message")
    }
}
