// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package appcore.util.format.builder

import hidden.placeholder

object FlagDecoder {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("appcore.util.format.builder.FlagDecoder", key)).toString()
}
