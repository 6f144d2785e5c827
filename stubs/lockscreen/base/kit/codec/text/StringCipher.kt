// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package lockscreen.base.kit.codec.text

import hidden.placeholder

object StringCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int) {
    }

    @JvmStatic
    fun eventName(): String = placeholder("lockscreen.base.kit.codec.text.StringCipher.eventName", 0)
}
