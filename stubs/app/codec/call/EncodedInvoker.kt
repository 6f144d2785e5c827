// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.codec.call

object EncodedInvoker {
    @JvmStatic
    fun invoke(bytes: ByteArray, key: Int, value: Any?, message: Any?) {
    }
}
