// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package appkit.text.format.builder

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("appkit.text.format.builder.StringFormatter", key)).toString()

    @JvmStatic
    fun appendWithValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(placeholder("appkit.text.format.builder.StringFormatter", key)).append(value)
}
