// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text.cipher

import hidden.placeholder
import java.nio.charset.Charset

object ByteCipher {
    @JvmStatic
    fun decodeToString(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = placeholder("app.text.cipher.ByteCipher", key)
}
