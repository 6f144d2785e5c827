// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.common.text.codec.xor.inplace

object InPlaceDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int) {
    }
}
