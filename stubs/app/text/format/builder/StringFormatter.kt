// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text.format.builder

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun append(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(placeholder("app.text.format.builder.StringFormatter", key)).append(value)

    @JvmStatic
    fun appendTo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(placeholder("app.text.format.builder.StringFormatter", key)).append(value)

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.text.format.builder.StringFormatter", key)).toString()

    @JvmStatic
    fun format(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("app.text.format.builder.StringFormatter", key)).append(value).toString()
}
