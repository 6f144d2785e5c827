// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.runtime.flags.decoder

object FlagDecoder {
    @JvmStatic
    fun decodeFlag(bytes: ByteArray, key: Int, value: Any?): Boolean = value as Boolean
}
