// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text.cipher.codec

import hidden.placeholder
import java.nio.charset.Charset

object StringCodec {
    @JvmStatic
    fun decodeToString(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = placeholder("app.text.cipher.codec.StringCodec", key)
}
