// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.common.builder.support

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun appendClosing(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.common.builder.support.StringFormatter", key)).toString()

    @JvmStatic
    fun appendSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.common.builder.support.StringFormatter", key)).toString()
}
