/*
 * Fetches the daily video config on the caller's coroutine, then on the main thread copies
 * videoDaily into GoldBalanceManager.currentConfig only when the code is 200 and a current config
 * exists, passes the response to the dialog, dismisses it and clears the shared loading flag. If
 * the fetch throws, loading is cleared at once, and a main-thread block logs the message, shows a
 * toast and dismisses.
 */
package app.config

import app.text.StringCodec
import app.toast.ToastUtils
import cn.dwkandroidrwd.hypctsoptic.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class ConfigFetchLambda(
    private val dialog: ConfigLauncher
) {
    public suspend fun execute(scope: CoroutineScope) {
        try {
            val client = GoldBalanceManager.lazyRuleFactory.value
            val config = client.fetchDailyVideo(dialog.key)
            scope.launch(Dispatchers.Main) {
                val current = GoldBalanceManager.currentConfig
                if (config.code == 200 && current != null) {
                    current.videoDaily = config.videoDaily
                }
                dialog.dialog.onResult(config)
                dialog.callback.dismissAllowingStateLoss()
                // The flag is reset only after the dialog has received the result and been
                // dismissed.
                GoldBalanceManager.loading.set(false)
            }
        } catch (e: Exception) {
            GoldBalanceManager.loading.set(false)
            scope.launch(Dispatchers.Main) {
                GoldBalanceManager.eventTracker.log(
                    StringCodec.decode(byteArrayOf(), 10) + e.message
                )
                ToastUtils.showStringRes(R.string.tm5)
                dialog.callback.dismissAllowingStateLoss()
            }
        }
    }
}
