// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text.builder.util

import hidden.placeholder

object StringHelper {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(placeholder("app.text.builder.util.StringHelper", key)).append(value)

    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)
}
