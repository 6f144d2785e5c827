// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text.builder.codec

import hidden.placeholder

object FlagDecoder {
    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.text.builder.codec.FlagDecoder", key)).toString()
}
