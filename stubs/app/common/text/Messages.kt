// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.common.text

object Messages {
    @JvmStatic
    fun show(bytes: ByteArray, key: Int, value: Any?, message: Any?) {
    }
}
