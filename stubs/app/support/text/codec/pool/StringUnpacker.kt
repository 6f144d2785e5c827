// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.support.text.codec.pool

import hidden.placeholder

object StringUnpacker {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.support.text.codec.pool.StringUnpacker", key)
}
