// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text.codec.runtime.support

import hidden.placeholder

object StringCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.text.codec.runtime.support.StringCodec", key)
}
