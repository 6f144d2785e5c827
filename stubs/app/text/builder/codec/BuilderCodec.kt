// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text.builder.codec

import hidden.placeholder

object BuilderCodec {
    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.text.builder.codec.BuilderCodec", key)).toString()
}
