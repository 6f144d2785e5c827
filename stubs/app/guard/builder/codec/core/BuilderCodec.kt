// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.guard.builder.codec.core

import hidden.placeholder

object BuilderCodec {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.guard.builder.codec.core.BuilderCodec", key)).toString()
}
