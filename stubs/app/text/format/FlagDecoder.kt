// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text.format

import hidden.placeholder

object FlagDecoder {
    object StringFormatter {
        @JvmStatic
        fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String =
            builder.append(placeholder("app.text.format.FlagDecoder.StringFormatter", key)).toString()
    }
}
