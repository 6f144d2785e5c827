// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.crypt.strings.decoder

import hidden.placeholder

object OtherStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.util.crypt.strings.decoder.OtherStringDecoder", key)
}
