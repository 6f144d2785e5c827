// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.format.text

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun format(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.format.text.StringFormatter", key)).toString()
}
