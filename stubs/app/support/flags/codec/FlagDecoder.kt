// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.support.flags.codec

import hidden.placeholder

object FlagDecoder {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.support.flags.codec.FlagDecoder", key)).toString()
}
