// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.format.message

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun compose(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("app.util.format.message.StringFormatter", key)).append(value).toString()

    @JvmStatic
    fun format(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("app.util.format.message.StringFormatter", key)).append(value).toString()
}
