/*
 * Runs one withdraw-history fetch and applies the outcome on the main thread. A 200 response is
 * cached and written into the shared balances; any other code or a thrown exception is logged and
 * shown as a toast. Every path dismisses the host dialog and clears the shared loading flag.
 */
package app.config

import app.toast.ToastUtils
import cn.rewardapp.main.R
import com.mc.cpyr.running.common.bank.GoldType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o0O00o00.oO0o0o.StringDecoder
import oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.ByteStringDecoder

/** Fetches the day amount, stores it in [GoldBalanceManager] and closes the host dialog on the main thread. */
class AppConfigLoader2(
    private val host: ClaimResultListener,
    private val scope: CoroutineScope,
) {
    suspend fun load() {
        val res = try {
            GoldBalanceManager.lazyRuleFactory.value
                .fetchWithdrawHistory()
        } catch (e: Exception) {
            // The failure path clears the flag at once. The other path clears it only after its
            // main-thread block has run.
            GoldBalanceManager.loading.set(false)
            scope.launch(Dispatchers.Main) {
                GoldBalanceManager.eventTracker.log(StringDecoder.ooO0Oo(byteArrayOf(), 221) + e.message)
                ToastUtils.showStringRes(R.string.tm5)
                host.dialog.dismissAllowingStateLoss()
            }
            return
        }
        scope.launch(Dispatchers.Main) {
            if (res.code == 200) {
                host.claimCache.postValue(res)
                // pendingCount is set before it is posted, so balanceLiveData observers receive
                // the new amount.
                GoldBalanceManager.pendingCount = res.amount
                // A non-integer amountDay such as "12.5" gives null from toIntOrNull, so 0 is
                // stored.
                GoldBalanceManager.setBalance(GoldType.AMOUNT_DAY, res.amountDay.toIntOrNull() ?: 0)
                GoldBalanceManager.balanceLiveData.postValue(GoldBalanceManager.pendingCount)
            } else {
                GoldBalanceManager.eventTracker.log(ByteStringDecoder.oOoOoO0o(byteArrayOf(), 78) + res.res + ByteStringDecoder.oOoOoO0o(byteArrayOf(), 29) + res.message + "]")
                ToastUtils.showStringRes(R.string.tm5)
            }
            // This runs for both the 200 and non-200 outcomes, just before the loading flag is
            // released.
            host.dialog.dismissAllowingStateLoss()
            GoldBalanceManager.loading.set(false)
        }
    }
}
