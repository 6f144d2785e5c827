// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.codec.builder

import hidden.placeholder

object BuilderStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.codec.builder.BuilderStringDecoder", key)).toString()
}
