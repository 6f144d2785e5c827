// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package com.codec.format.text

import hidden.placeholder

object StringFormatter {
    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("com.codec.format.text.StringFormatter", key)).toString()
}
