// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package com.protect.builder.codec.core

import hidden.placeholder

object BuilderDecoder {
    @JvmStatic
    fun complete(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("com.protect.builder.codec.core.BuilderDecoder", key)).toString()

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("com.protect.builder.codec.core.BuilderDecoder", key)).toString()
}
