// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.codec.text.impl

import hidden.placeholder

object TextCodec {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.codec.text.impl.TextCodec", key)).toString()

    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)
}
