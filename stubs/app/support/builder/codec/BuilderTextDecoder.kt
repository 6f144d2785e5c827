// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.support.builder.codec

import hidden.placeholder

object BuilderTextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.support.builder.codec.BuilderTextDecoder", key)).toString()
}
