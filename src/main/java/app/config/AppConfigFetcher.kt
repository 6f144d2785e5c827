/*
 * Claims a reward for the holder's gold type through GoldBalanceManager's shared client. On
 * success it copies the returned balances into GoldBalanceManager and publishes the result;
 * otherwise it logs and shows an error toast. The holder supplies the scope, request identifiers,
 * result LiveData and the dialog to close. Each path clears the loading flag and resumes the
 * continuation only after the dialog is dismissed.
 */
package app.config

import app.ads.config.ClaimResult
import app.timeout.TimeoutSuspendAction
import app.timeout.WrappedContinuation
import app.toast.ToastUtils
import app.util.ByteStringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.running.common.bank.GoldType
import common.text.StringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppConfigFetcher(val holder: GoldBalanceManager.BalanceUpdateCallback) : TimeoutSuspendAction() {

    // Runs the request off the main thread, applies the outcome on the main thread
    // and always completes with false.
    override suspend fun load(): Any = suspendCoroutine<Boolean> { continuation ->
        val wrapped = WrappedContinuation(continuation)
        holder.scope.launch(Dispatchers.IO) {
            try {
                val networkClient = GoldBalanceManager.lazyRuleFactory.value
                // Any exception thrown here skips the main-thread block and goes to the catch,
                // which still resumes the caller.
                val result: ClaimResult = networkClient.claimReward(holder.type.value, holder.requestTag, holder.key, holder.slotId)
                launch(Dispatchers.Main) {
                    if (result.code == 200) {
                        // The request tag replaces fullMessage before the result is posted to the
                        // holder's observers.
                        result.fullMessage = holder.requestTag
                        holder.callback.postValue(result)
                        // pendingCount is set first so the value posted below is the new amount.
                        GoldBalanceManager.pendingCount = result.amount
                        GoldBalanceManager.setBalance(holder.type, result.num)
                        // amountDay is text, so "15" becomes 15 and a non-numeric value becomes 0.
                        GoldBalanceManager.setBalance(GoldType.AMOUNT_DAY, result.amountDay.toIntOrNull() ?: 0)
                        GoldBalanceManager.balanceLiveData.postValue(GoldBalanceManager.pendingCount)
                        GoldBalanceManager.eventTracker.log(ByteStringDecoder.decode(byteArrayOf(), 77))
                    } else {
                        GoldBalanceManager.eventTracker.log(ByteStringDecoder.decode(byteArrayOf(), 255) + result.message + ByteStringDecoder.decode(byteArrayOf(), 212) + result.fullMessage + "]")
                        ToastUtils.showStringRes(R.string.tm5)
                    }
                    // dismissAllowingStateLoss also works after the host has saved its state.
                    holder.dialog.dismissAllowingStateLoss()
                    GoldBalanceManager.loading.set(false)
                    wrapped.resume(false)
                }
            } catch (e: Exception) {
                // Here the flag is cleared on the IO thread, before the main-thread block runs.
                GoldBalanceManager.loading.set(false)
                launch(Dispatchers.Main) {
                    GoldBalanceManager.eventTracker.log(StringDecoder.decode(byteArrayOf(), 73) + e.message)
                    ToastUtils.showStringRes(R.string.tm5)
                    holder.dialog.dismissAllowingStateLoss()
                    wrapped.resume(false)
                }
            }
        }
    }
}
