// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.core.notice.util

object NoticeHelper {
    @JvmStatic
    fun show(bytes: ByteArray, key: Int, value: Any?, message: Any?) {
    }
}
