/*
 * Success handler for the stored-profile write. It ignores the written entity and logs one fixed
 * decoded message.
 */
package app.wx.auth

import app.repo.kv.lite.KvEntity as TurntableView
import codec.strings.StringDecoder
import com.mc.cpyr.wxsdk.WXManager

object UserInfoLogger : (TurntableView) -> Unit {
    override fun invoke(result: TurntableView) {
        WXManager.provideComponent().debug(StringDecoder.decode(byteArrayOf(), 152))
    }
}
