// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package lib.text.format.strings

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("lib.text.format.strings.StringFormatter", key)).toString()

    @JvmStatic
    fun concat(value: Int, suffix: String): String = value.toString() + suffix
}
