// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package lockscreen.secure.strings.xor.keyed

import hidden.placeholder

object KeyedDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("lockscreen.secure.strings.xor.keyed.KeyedDecoder", key)
}
