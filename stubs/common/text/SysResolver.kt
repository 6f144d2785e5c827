// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package common.text

import hidden.placeholder

object SysResolver {
    @JvmStatic
    fun getDesFromStr(bytes: ByteArray, key: Int): String = placeholder("common.text.SysResolver", key)
}
