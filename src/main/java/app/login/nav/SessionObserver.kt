/*
 * Observer that tries a checked session start each time a non-null Result2 arrives; the result's
 * contents are not read.
 */
package app.login.nav

import androidx.lifecycle.Observer
import app.ad.functional.Result2
import o0O00o00.oO0o0o.oOOo0OO

// 收到非空结果时尝试创建会话
class SessionObserver<T>(val manager: SessionManager) : Observer<Result2<*>?> {
    override fun onChanged(result: Result2<*>?) {
        if (result != null) {
            manager.startSession(oOOo0OO.ooO0Oo(byteArrayOf(), 72), false)
        }
    }
}
