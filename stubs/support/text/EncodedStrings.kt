// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package support.text

import hidden.placeholder

object EncodedStrings {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("support.text.EncodedStrings", key)

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = placeholder("support.text.EncodedStrings", key)
}
