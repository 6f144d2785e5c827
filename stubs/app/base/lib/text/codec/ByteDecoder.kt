// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.base.lib.text.codec

object ByteDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int) {
    }
}
