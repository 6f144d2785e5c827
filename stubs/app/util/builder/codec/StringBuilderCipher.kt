// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.builder.codec

import hidden.placeholder

object StringBuilderCipher {
    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.builder.codec.StringBuilderCipher", key)).toString()

    @JvmStatic
    fun appendDecodedAndValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(placeholder("app.util.builder.codec.StringBuilderCipher", key)).append(value)

    @JvmStatic
    fun appendDecodedPrefixAndValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(placeholder("app.util.builder.codec.StringBuilderCipher", key)).append(value)

    @JvmStatic
    fun appendDecodedSuffixAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.util.builder.codec.StringBuilderCipher", key)).toString()
}
