package app.ad.action

import app.logging.LogUtils
import obfuscation.strings.StringDecoder

object FallbackConfig : LogUtils() {
    override val tag: String = StringDecoder.decode(byteArrayOf(
    ), 241)

    /** The callers' name for this log module. */
    val instance: FallbackConfig
        get() = this
}
