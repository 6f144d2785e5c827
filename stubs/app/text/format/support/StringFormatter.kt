// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text.format.support

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun appendEncoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(placeholder("app.text.format.support.StringFormatter", key)).append(value)

    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)
}
