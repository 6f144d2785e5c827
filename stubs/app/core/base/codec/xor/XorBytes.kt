// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.core.base.codec.xor

object XorBytes {
    @JvmStatic
    fun unmask(bytes: ByteArray, key: Int) {
    }
}
