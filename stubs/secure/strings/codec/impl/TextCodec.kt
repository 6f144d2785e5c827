// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package secure.strings.codec.impl

import hidden.placeholder

object TextCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("secure.strings.codec.impl.TextCodec", key)
}
