// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.repo.kv.text.codec

object ByteDecoder {
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {
    }
}
