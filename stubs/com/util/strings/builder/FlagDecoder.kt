// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package com.util.strings.builder

import hidden.placeholder

object FlagDecoder {
    @JvmStatic
    fun concatDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(placeholder("com.util.strings.builder.FlagDecoder", key)).append(value).toString()
}
