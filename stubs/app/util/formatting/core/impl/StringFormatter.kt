// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.formatting.core.impl

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun format(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("app.util.formatting.core.impl.StringFormatter", key)).append(value).toString()

    @JvmStatic
    fun formatTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("app.util.formatting.core.impl.StringFormatter", key)).append(value).toString()
}
