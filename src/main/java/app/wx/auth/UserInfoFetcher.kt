/*
 * Handles the first login result. A result with code 1 creates an empty UserProfile and asks
 * SocialManager to update user info with type 1, passing a WxLoginCallback to fill that profile.
 * Any other result, including null, logs its message, shows a toast when possible and reports -104
 * to wxManager's callback.
 */
package app.wx.auth

import android.widget.Toast
import app.auth.callback.LoginCallback
import app.auth.callback.LoginResult
import app.util.bytes.strings.decode.ByteStringDecoder
import app.auth.model.UserProfile
import codec.strings.StringDecoder
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager

class UserInfoFetcher(@JvmField val wxManager: WXManager) : LoginCallback {

    override fun onLoginResult(result: LoginResult?) {
        WXManager.provideComponent().debug("${ByteStringDecoder.decode(byteArrayOf(), 113)}${result}]")

        // Only code 1 counts as success. A null result goes to the else branch.
        if (result != null && result.code == 1) {
            val userInfo = UserProfile()
            SocialManager.getInstance().updateUserInfo(
                1, WxLoginCallback(wxManager, userInfo)
            )
        } else {
            WXManager.provideComponent().debug("${StringDecoder.decode(byteArrayOf(), 225)}${result?.message}]")
            if (result != null) {
                val context = wxManager.contextRef.get()
                // The toast appears only while contextRef still yields a context.
                if (context != null) {
                    Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                }
            }
            // This runs for both null and non-1 results, and reports no data.
            wxManager.callback?.onResult(-104, null)
        }
    }
}
