// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.text.builder.chars

import hidden.placeholder

object TextBuilders {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.text.builder.chars.TextBuilders", key)).toString()

    @JvmStatic
    fun startWith(first: Char): StringBuilder = StringBuilder().append(first)
}
