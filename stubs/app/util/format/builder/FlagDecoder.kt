// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.format.builder

import hidden.placeholder

object FlagDecoder {
    @JvmStatic
    fun appendLabeledInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(placeholder("app.util.format.builder.FlagDecoder", key)).append(value)

    @JvmStatic
    fun appendPrefixedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(placeholder("app.util.format.builder.FlagDecoder", key)).append(value)
}
