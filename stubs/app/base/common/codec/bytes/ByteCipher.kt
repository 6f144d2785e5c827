// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.base.common.codec.bytes

object ByteCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int) {
    }
}
