// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.base.core.codec

object BytesDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int) {
    }
}
