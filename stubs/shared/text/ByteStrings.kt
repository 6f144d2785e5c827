// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package shared.text

import hidden.placeholder

object ByteStrings {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("shared.text.ByteStrings", key)
}
