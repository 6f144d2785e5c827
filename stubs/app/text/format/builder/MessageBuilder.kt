// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text.format.builder

import hidden.placeholder

object MessageBuilder {
    @JvmStatic
    fun buildTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("app.text.format.builder.MessageBuilder", key)).append(value).toString()

    @JvmStatic
    fun composeTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("app.text.format.builder.MessageBuilder", key)).append(value).toString()
}
