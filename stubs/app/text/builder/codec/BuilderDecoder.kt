// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text.builder.codec

import hidden.placeholder

object BuilderDecoder {
    @JvmStatic
    fun buildFrom(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.text.builder.codec.BuilderDecoder", key)).toString()

    @JvmStatic
    fun buildWith(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.text.builder.codec.BuilderDecoder", key)).toString()
}
