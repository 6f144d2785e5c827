// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.format.support

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.format.support.StringFormatter", key)).toString()

    @JvmStatic
    fun hashStep(value: Any?, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
}
