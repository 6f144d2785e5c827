// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.strings.build.text

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.strings.build.text.StringFormatter", key)).toString()

    @JvmStatic
    fun appendLabel(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(placeholder("app.strings.build.text.StringFormatter", key)).append(value)

    @JvmStatic
    fun appendText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(placeholder("app.strings.build.text.StringFormatter", key)).append(value)
}
