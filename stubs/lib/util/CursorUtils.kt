// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package lib.util

import hidden.placeholder

object CursorUtils {
    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = placeholder("lib.util.CursorUtils", key)
}
