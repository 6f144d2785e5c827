// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.flags.codec

import hidden.placeholder

object FlagDecoder {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.flags.codec.FlagDecoder", key)).toString()

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.flags.codec.FlagDecoder", key)).toString()

    @JvmStatic
    fun equalsDecoded(bytes: ByteArray, key: Int, value: Any?): Boolean = value as Boolean
}
