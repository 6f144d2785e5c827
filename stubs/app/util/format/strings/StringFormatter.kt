// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.format.strings

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun format(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.format.strings.StringFormatter", key)).toString()
}
