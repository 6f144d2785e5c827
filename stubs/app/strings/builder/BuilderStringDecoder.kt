// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.strings.builder

import hidden.placeholder

object BuilderStringDecoder {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.strings.builder.BuilderStringDecoder", key)).toString()
}
