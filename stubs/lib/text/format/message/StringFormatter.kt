// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package lib.text.format.message

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun appendTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("lib.text.format.message.StringFormatter", key)).append(value).toString()

    @JvmStatic
    fun formatTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("lib.text.format.message.StringFormatter", key)).append(value).toString()
}
