// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.guard.bytes.xor

import hidden.placeholder
import java.nio.charset.Charset

object XorDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = placeholder("app.guard.bytes.xor.XorDecoder", key)
}
