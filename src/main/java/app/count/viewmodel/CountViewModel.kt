package app.count.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.ads.config.LoginDailyConfig
import app.ads.config.WithdrawHistory
import app.config.GoldBalanceManager
import com.mc.cpyr.running.common.bank.GoldType

/** The daily sign-in: days signed so far, the day's gold from the login-daily rule, and the claim. */
class CountViewModel : ViewModel() {

    /** Days signed in so far. */
    val count: Int?
        get() = GoldBalanceManager.getBalance(GoldType.DAILY)

    /** The day's gold of the login-daily rule. */
    val baseValue: Int?
        get() = GoldBalanceManager.getRewardRule(GoldType.LOGIN_DAILY)?.retryCount

    /** The extra gold of the login-daily rule. */
    val multiplier: Int?
        get() = (GoldBalanceManager.getRewardRule(GoldType.LOGIN_DAILY) as LoginDailyConfig?)?.extra?.toIntOrNull()

    fun getSignDays(): Int? = count

    fun claim(context: Context, adUnitId: String, placement: String): LiveData<WithdrawHistory>? =
        GoldBalanceManager.requestDailyGold(context, adUnitId, placement)
}
