/*
 * Handles the WeChat login result from WXManager: on code 200 with a profile that has an openId,
 * it records an event and launches a login submission on the fragment's view model. Otherwise it
 * records a different event, shows a message and hides the loading state.
 */
package app.login.callback

import com.mc.cpyr.rpg.main.ui.login.LoginFragment
import com.mc.cpyr.wxsdk.WXManager
import o0O00o00.oO0o0o.oOOo0OO
import app.auth.model.UserProfile
import app.user.viewmodel.WalletViewModel
import app.user.viewmodel.LoginSubmitCoroutine
import app.display.launchSafely
import app.debug.EventDispatcher
import app.util.ui.message.GeneralPurposeManager

class LoginWxCallback(@JvmField val loginFragment: LoginFragment) : WXManager.ResultCallback {
    override fun onResult(code: Int, profile: UserProfile?) {
        // All three checks must pass, so a 200 result whose profile lacks an openId goes to the
        // failure branch.
        if (code == 200 && profile != null && null != profile.openId) {
            loginFragment.hideLoading()
            EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(),
                0x8e))
            ((loginFragment.viewModel) as WalletViewModel).apply {
                // A missing avatar URL or nickname is sent as an empty string, not null.
                val headUrl: String = profile.headImgUrl ?: ""
                val nickName: String = profile.nickname ?: ""

                launchSafely(LoginSubmitCoroutine(
                    this,
                    profile.openId!!,
                    headUrl,
                    nickName,
                    null
                ))
            }
        } else {
            EventDispatcher.recordName(
                oOOo0OO.ooO0Oo(byteArrayOf(),
                0xa5))
            GeneralPurposeManager.showMessage(
                loginFragment,
                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(
                    byteArrayOf(),
                    0x1c
                )
            )
            loginFragment.hideLoading()
        }
    }

}
