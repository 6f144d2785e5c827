// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.common.format.builder

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(placeholder("app.common.format.builder.StringFormatter", key)).append(value)
}
