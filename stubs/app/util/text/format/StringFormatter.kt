// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.text.format

import hidden.placeholder
import java.nio.charset.Charset

object StringFormatter {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.text.format.StringFormatter", key)).toString()

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.text.format.StringFormatter", key)).toString()

    @JvmStatic
    fun appendDecodedAndNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(placeholder("app.util.text.format.StringFormatter", key)).append(value)

    @JvmStatic
    fun appendDecodedOther(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.text.format.StringFormatter", key)).toString()

    @JvmStatic
    fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.text.format.StringFormatter", key)).toString()

    @JvmStatic
    fun composeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("app.util.text.format.StringFormatter", key)).append(value).toString()

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = placeholder("app.util.text.format.StringFormatter", key)

    @JvmStatic
    fun format(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("app.util.text.format.StringFormatter", key)).append(value).toString()

    @JvmStatic
    fun formatMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("app.util.text.format.StringFormatter", key)).append(value).toString()

    @JvmStatic
    fun formatValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("app.util.text.format.StringFormatter", key)).append(value).toString()
}
