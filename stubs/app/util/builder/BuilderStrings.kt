// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.builder

import hidden.placeholder

object BuilderStrings {
    @JvmStatic
    fun buildWithClosing(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.builder.BuilderStrings", key)).toString()

    @JvmStatic
    fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.builder.BuilderStrings", key)).toString()
}
