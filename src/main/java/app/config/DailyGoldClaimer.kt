/*
 * Requests the daily gold reward for one ad element and applies the result on the main thread. The
 * request runs on the caller's coroutine. A main-thread block then updates GoldBalanceManager's
 * balances on code 200 or logs the failure. It then notifies the holder's callback, dismisses its
 * dialog and clears the shared loading flag.
 */
package app.config

import app.strings.ByteStringDecoder
import app.toast.ToastUtils
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.running.common.bank.GoldType
import common.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DailyGoldClaimer(
    private val holder: GoldBalanceManager.AdElementCallback
) {

    suspend fun claim(scope: CoroutineScope) {
        try {
            val client = GoldBalanceManager.lazyRuleFactory.value
            val adUnitId = holder.adUnitId
            val placement = holder.placement

            // Any exception here or earlier skips the success block and goes to the catch path.
            val response = client.requestDailyGold(adUnitId, placement)

            // UI and balance updates happen on the main thread
            scope.launch(Dispatchers.Main) {
                if (response.code == 200) {
                    GoldBalanceManager.pendingCount = response.amount
                    // amountDay arrives as text, so "12" stores 12, and a non-numeric value stores
                    // 0.
                    GoldBalanceManager.setBalance(GoldType.AMOUNT_DAY, response.amountDay.toIntOrNull() ?: 0)
                    GoldBalanceManager.setBalance(GoldType.DAILY, response.dailyCount)
                    GoldBalanceManager.balanceLiveData.postValue(GoldBalanceManager.pendingCount)
                } else {
                    val message = response.message
                    GoldBalanceManager.eventTracker.log(
                        ByteStringDecoder.decode(byteArrayOf(), 91) + response.res +
                            ByteStringDecoder.decode(byteArrayOf(), 29) + message + "]"
                    )
                }
                // Runs for both success and non-200 responses.
                holder.callback.onResult(response)

                holder.dialog.dismissAllowingStateLoss()
                GoldBalanceManager.loading.set(false)
            }
        } catch (e: Exception) {
            // Cleared at once, not inside the main-thread block.
            GoldBalanceManager.loading.set(false)
            scope.launch(Dispatchers.Main) {
                GoldBalanceManager.eventTracker.log(StringDecoder.decode(byteArrayOf(), 82) + e.message)
                ToastUtils.showStringRes(R.string.tm5)
                holder.dialog.dismissAllowingStateLoss()
            }
        }
    }

}
