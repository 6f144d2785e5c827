// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun format(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.StringFormatter", key)).toString()
}
