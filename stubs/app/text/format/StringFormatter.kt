// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text.format

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.text.format.StringFormatter", key)).toString()

    @JvmStatic
    fun appendPart(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(placeholder("app.text.format.StringFormatter", key)).append(value)

    @JvmStatic
    fun appendSegment(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(placeholder("app.text.format.StringFormatter", key)).append(value)

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.text.format.StringFormatter", key)).toString()

    @JvmStatic
    fun completeWith(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.text.format.StringFormatter", key)).toString()

    @JvmStatic
    fun concat(prefix: String, suffix: String): String = prefix + suffix

    @JvmStatic
    fun joinDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.text.format.StringFormatter", key)).toString()
}
