// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util

object FlagDecoder {
    @JvmStatic
    fun showDecoded(bytes: ByteArray, key: Int, value: Any?, message: Any?) {
    }
}
