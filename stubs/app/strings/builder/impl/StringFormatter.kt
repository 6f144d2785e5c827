// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.strings.builder.impl

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun complete(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.strings.builder.impl.StringFormatter", key)).toString()

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.strings.builder.impl.StringFormatter", key)).toString()
}
