// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.strings.builder.decoding

import hidden.placeholder

object BuilderStringDecoder {
    @JvmStatic
    fun completeBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.strings.builder.decoding.BuilderStringDecoder", key)).toString()

    @JvmStatic
    fun finishBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.strings.builder.decoding.BuilderStringDecoder", key)).toString()
}
