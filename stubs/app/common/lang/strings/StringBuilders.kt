// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.common.lang.strings

import hidden.placeholder

object StringBuilders {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("app.common.lang.strings.StringBuilders", key)).append(value).toString()
}
