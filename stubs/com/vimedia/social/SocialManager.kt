// Stand-in for the Vimedia social SDK's SocialManager (WeChat sign-in; the SDK and WeChat cannot be had): every
// sign-in step answers that WeChat is not available, as the SDK does on a device without it.
package com.vimedia.social

import android.os.Handler
import android.os.Looper
import app.auth.callback.LoginCallback
import app.auth.callback.LoginResult

class SocialManager private constructor() {

    /** Signs in with the platform [type] (1: WeChat); the outcome goes to [callback] on the main thread. */
    fun login(type: Int, callback: LoginCallback) = answer(callback)

    /** Reads the signed-in user's profile from the platform [type]. */
    fun updateUserInfo(type: Int, callback: LoginCallback) = answer(callback)

    private fun answer(callback: LoginCallback) {
        Handler(Looper.getMainLooper()).post { callback.onLoginResult(LoginResult(0, "WeChat is not available")) }
    }

    companion object {
        private val instance = SocialManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
