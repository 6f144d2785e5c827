// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.format.text

import hidden.placeholder

object FlagDecoder {
    @JvmStatic
    fun buildDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(placeholder("app.util.format.text.FlagDecoder", key)).append(value)
}
