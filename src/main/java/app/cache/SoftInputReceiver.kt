/*
 * Result callback for InputMethodManager show or hide requests. It runs on the given Handler and
 * toggles the soft keyboard whenever the result reports the keyboard as hidden.
 */
package app.cache

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import o0O00o00.oO0o0o.oOOo0OO

class SoftInputReceiver(handler: Handler) : ResultReceiver(handler) {
    /**
     * 接收回调结果，输入法处于隐藏状态时切换软键盘
     */
    public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            // Requires AppContext.application to be assigned already, and the service name is
            // decoded on each call.
            val imm = AppContext.application.getSystemService(
                oOOo0OO.ooO0Oo(byteArrayOf(), 115)) as InputMethodManager
            imm.toggleSoftInput(0, 0)
        }
    }
}
