// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.strings.builder.core

import hidden.placeholder

object BuilderHelper {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(placeholder("app.strings.builder.core.BuilderHelper", key)).append(value)

    @JvmStatic
    fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.strings.builder.core.BuilderHelper", key)).toString()

    @JvmStatic
    fun joinWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.strings.builder.core.BuilderHelper", key)).toString()
}
