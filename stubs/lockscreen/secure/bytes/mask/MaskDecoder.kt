// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package lockscreen.secure.bytes.mask

import hidden.placeholder
import java.nio.charset.Charset

object MaskDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = placeholder("lockscreen.secure.bytes.mask.MaskDecoder", key)
}
