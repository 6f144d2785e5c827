// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package guard.format

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("guard.format.StringFormatter", key)).toString()
}
