// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.format

import hidden.placeholder

object FlagDecoder {
    object StringFormatter {
        @JvmStatic
        fun buildWithTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            builder.append(placeholder("app.util.format.FlagDecoder.StringFormatter", key)).append(value).toString()

        @JvmStatic
        fun concatWithTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            builder.append(placeholder("app.util.format.FlagDecoder.StringFormatter", key)).append(value).toString()

        @JvmStatic
        fun format(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            builder.append(placeholder("app.util.format.FlagDecoder.StringFormatter", key)).append(value).toString()

        @JvmStatic
        fun formatAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            builder.append(placeholder("app.util.format.FlagDecoder.StringFormatter", key)).append(value).toString()
    }
}
