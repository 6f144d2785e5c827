/*
 * Suspending extension on WalletViewModel2 that passes address, carrier and bindToken to the
 * repository's bindWx and returns only when that flow completes.
 */
package app.user.viewmodel

import com.widget.kit.tips.ToastKit as ToastUtil
import kotlinx.coroutines.flow.collect
import app.settings2.Setting
import app.util.text.codec.strings.StringDecoder

/** 请求仓库并收集结果：先结束加载状态，再按成功或失败弹出提示 */
suspend fun WalletViewModel2.walletFlowLambda(
    address: String,
    carrier: String,
    bindToken: String
) {
    repository.bindWx(address, carrier, bindToken)
        .collect { r ->
            loadingEvent.setValue(Setting(false, ""))
            // A result with both flags set shows only the success toast, and one with neither
            // shows nothing, though loading is already cleared.
            if (r.isSuccess) {
                ToastUtil.show(application, StringDecoder.decode(byteArrayOf(), 236))
            } else if (r.isError) {
                ToastUtil.show(
                    application,
                    r.message ?: StringDecoder.decode(byteArrayOf(), 144)
                )
            }
        }
}
