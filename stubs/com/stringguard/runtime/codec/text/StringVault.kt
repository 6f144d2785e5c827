// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package com.stringguard.runtime.codec.text

import hidden.placeholder

object StringVault {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("com.stringguard.runtime.codec.text.StringVault", key)
}
