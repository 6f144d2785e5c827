/*
 * Decides whether a reward claim may go ahead, suspending the caller until a Boolean is ready. Two
 * key or type cases pass at once. Otherwise an ecpm request runs in the host's scope, and its
 * result is handled on the main thread. A failure code or an exception clears the shared loading
 * flag, dismisses the host's dialog, logs, shows a toast and resumes false.
 */
package app.config

import app.crypto.TextDecoder
import app.config.GoldBalanceManager as AppConfig
import app.task.reward.RewardAction
import app.timeout.WrappedContinuation
import base.text.StringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.running.common.bank.GoldType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** 领取前检查：满足条件时直接通过，否则请求数据后返回是否成功 */
class RewardClaimer(val host: AppConfig.BalanceUpdateCallback) : RewardAction() {
    override suspend fun claim(): Boolean = suspendCoroutine { continuation ->
        val cont = WrappedContinuation(continuation)
        when {
            host.key == StringDecoder.decode(byteArrayOf(97), 80) -> cont.resume(true)
            // New-user and daily-login gold types skip the request.
            host.type == GoldType.NEW_USER || host.type == GoldType.LOGIN_DAILY -> cont.resume(true)
            else -> host.scope.launch {
                try {
                    val resp = AppConfig.lazyRuleFactory.value.fetchEcpm()
                    launch(Dispatchers.Main) {
                        // Only code 200 counts as success, and the response data becomes the host
                        // result, with a decoded fallback when it is null.
                        if (resp.code == 200) {
                            host.result.element = (resp.data as String?) ?: StringDecoder.decode(byteArrayOf(), 193)
                            cont.resume(true)
                        } else {
                            AppConfig.loading.set(false)
                            host.dialog.dismissAllowingStateLoss()
                            AppConfig.eventTracker.log(
                                StringDecoder.decode(byteArrayOf(), 182) + resp.res +
                                    StringDecoder.decode(byteArrayOf(), 171) + resp.message + "]"
                            )
                            app.toast.ToastUtils.showStringRes(R.string.tm5)
                            cont.resume(false)
                        }
                    }
                } catch (exception: Exception) {
                    // Here the loading flag is cleared off the main dispatcher, before the UI
                    // steps are posted.
                    AppConfig.loading.set(false)
                    launch(Dispatchers.Main) {
                        AppConfig.eventTracker.log(TextDecoder.decode(byteArrayOf(), 150) + exception.message)
                        app.toast.ToastUtils.showStringRes(R.string.tm5)
                        host.dialog.dismissAllowingStateLoss()
                        cont.resume(false)
                    }
                }
            }
        }
    }
}
