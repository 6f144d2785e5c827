package app.wallet.bind

import app.auth.model.UserProfile
import app.cache.repository.RpgRepository
import app.display.launchSafely
import app.user.viewmodel.WalletViewModel2
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import com.mc.cpyr.wxsdk.WXManager
import strings.codec.StringDecoder

// 定义 WalletLoginCallback 类，用于在钱包相关操作中进行用户登录结果的回调处理
class WalletLoginCallback(private val fragment: WalletFragment) : WXManager.ResultCallback {

    override fun onResult(res: Int, userProfile: UserProfile?) {
        if (res == 200 && userProfile != null && userProfile.openId != null) {
            RpgRepository.logEventWithValue(StringDecoder.decode(byteArrayOf(), 210))
            // 获取 WalletViewModel2 实例
            val viewModel = fragment.viewModel as WalletViewModel2
            // 启动安全的协程任务
            viewModel.launchSafely<WalletViewModel2, Unit> {
                // 将 userProfile 中的头像地址、昵称和唯一标识传递给 accountRepository 的 login 方法进行登录操作
                viewModel.accountRepository.login(
                    faceUrl = userProfile.headImgUrl ?: "",
                    nick = userProfile.nickname ?: "",
                    uuid = userProfile.openId!!
                )
            }
        } else {
            RpgRepository.logEventWithValue(StringDecoder.decode(byteArrayOf(), 134))
        }
    }
}
