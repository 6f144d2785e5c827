// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.support.strings.codec.impl

import hidden.placeholder

object ByteCodec {
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {
    }

    @JvmStatic
    fun keyAlgorithm(): String = placeholder("app.support.strings.codec.impl.ByteCodec.keyAlgorithm", 0)
}
