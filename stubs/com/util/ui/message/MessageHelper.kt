// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package com.util.ui.message

object MessageHelper {
    @JvmStatic
    fun show(bytes: ByteArray, key: Int, value: Any?, message: Any?) {
    }
}
