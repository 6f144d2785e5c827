// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.format.impl

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun formatError(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("app.util.format.impl.StringFormatter", key)).append(value).toString()

    @JvmStatic
    fun formatMismatch(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("app.util.format.impl.StringFormatter", key)).append(value).toString()
}
