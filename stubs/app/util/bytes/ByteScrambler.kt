// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.bytes

object ByteScrambler {
    @JvmStatic
    fun unscramble(bytes: ByteArray, key: Int) {
    }
}
