// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package runtime.strings

import hidden.placeholder

object StringDecryptor {
    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = placeholder("runtime.strings.StringDecryptor", key)
}
