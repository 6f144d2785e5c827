/*
 * Handles a login result for the wallet screen. On success it logs an event and starts a coroutine
 * on the fragment's view model that passes the profile's avatar URL, nickname and openId to
 * walletFlowLambda; on any other result it only logs a different event.
 */
package app.wallet.bind

import app.auth.model.UserProfile
import app.cache.repository.EventTracker as RpgRepository
import app.display.launchSafely
import app.user.viewmodel.WalletViewModel2
import app.user.viewmodel.walletFlowLambda
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import com.mc.cpyr.wxsdk.WXManager
import strings.codec.StringDecoder

// 定义 WalletLoginCallback 类，用于在钱包相关操作中进行用户登录结果的回调处理
class WalletLoginCallback(private val fragment: WalletFragment) : WXManager.ResultCallback {

    override fun onResult(res: Int, userProfile: UserProfile?) {
        // Only code 200 with a profile and an openId counts as success; a missing avatar or
        // nickname later falls back to an empty string.
        if (res == 200 && userProfile != null && userProfile.openId != null) {
            RpgRepository.logEventWithValue(StringDecoder.decode(byteArrayOf(), 210))
            // 获取 WalletViewModel2 实例
            val viewModel = fragment.viewModel as WalletViewModel2
            // 启动安全的协程任务
            viewModel.launchSafely<Unit> {
                // 将 userProfile 中的头像地址、昵称和唯一标识交给 walletFlowLambda 绑定微信
                viewModel.walletFlowLambda(
                    address = userProfile.headImgUrl ?: "",
                    carrier = userProfile.nickname ?: "",
                    bindToken = userProfile.openId!!
                )
            }
        } else {
            // Reached for any other code, or for 200 without a profile or openId; nothing is
            // launched.
            RpgRepository.logEventWithValue(StringDecoder.decode(byteArrayOf(), 134))
        }
    }
}
