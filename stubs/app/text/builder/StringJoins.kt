// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text.builder

import hidden.placeholder

object StringJoins {
    @JvmStatic
    fun joinDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.text.builder.StringJoins", key)).toString()

    @JvmStatic
    fun joinDecodedTail(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.text.builder.StringJoins", key)).toString()

    @JvmStatic
    fun joinDecodedWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("app.text.builder.StringJoins", key)).append(value).toString()

    @JvmStatic
    fun joinWithChar(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()
}
