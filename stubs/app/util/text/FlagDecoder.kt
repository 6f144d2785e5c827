// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.text

import hidden.placeholder

object FlagDecoder {
    @JvmStatic
    fun complete(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.text.FlagDecoder", key)).toString()

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.text.FlagDecoder", key)).toString()
}
