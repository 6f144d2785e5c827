/*
 * Maps an activity result to a true/false callback, reopening the settings dialog on failure until
 * a limit is hit.
 */
package app.login.nav

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.ad.functional.ConsumerAction

// 结果非 RESULT_OK 时累计次数，达到 2 次返回失败，否则再次弹出设置对话框
class LoginRetryHandler(
    val callback: ConsumerAction<Boolean>,
    val activity: FragmentActivity,
) : (Int?) -> Unit {
    override fun invoke(code: Int?) {
        if (code == Activity.RESULT_OK) {
            callback.accept(true)
        } else {
            // The counter lives on PermissionRequester, is shared and is never reset here; a null
            // code counts as a failure.
            if (++PermissionRequester.requestCode >= 2) callback.accept(false)
            else PermissionRequester.instance.showSettingsDialog(activity, callback)
        }
    }
}
