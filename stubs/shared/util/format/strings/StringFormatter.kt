// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package shared.util.format.strings

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("shared.util.format.strings.StringFormatter", key)).append(value).toString()
}
