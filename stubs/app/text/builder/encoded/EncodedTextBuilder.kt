// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text.builder.encoded

import hidden.placeholder

object EncodedTextBuilder {
    @JvmStatic
    fun appendSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("app.text.builder.encoded.EncodedTextBuilder", key)).toString()

    @JvmStatic
    fun wrapValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("app.text.builder.encoded.EncodedTextBuilder", key)).append(value).toString()
}
