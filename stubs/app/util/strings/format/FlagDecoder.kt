// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.strings.format

import hidden.placeholder

object FlagDecoder {
    @JvmStatic
    fun decodeAndAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("app.util.strings.format.FlagDecoder", key)).append(value).toString()

    @JvmStatic
    fun decodeAndConcat(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("app.util.strings.format.FlagDecoder", key)).append(value).toString()

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.strings.format.FlagDecoder", key)).toString()
}
