// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.strings.format.text

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("app.strings.format.text.StringFormatter", key)).append(value).toString()
}
