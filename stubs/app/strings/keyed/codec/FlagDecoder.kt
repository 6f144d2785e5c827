// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.strings.keyed.codec

import hidden.placeholder
import java.nio.charset.Charset

object FlagDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = placeholder("app.strings.keyed.codec.FlagDecoder", key)
}
