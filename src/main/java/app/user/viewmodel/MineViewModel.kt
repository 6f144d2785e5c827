package app.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.config.PayoutResponse
import app.config.GoldBalanceManager
import app.display.launchSafely
import app.exchange.payload.UserProfile
import app.rpg.repository.RpgRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The mine page's view model, as ViewModelFactory makes it: the signed-in user and the red envelope's welfare steps. */
class MineViewModel(rpgRepository: RpgRepository) : BaseViewModel(rpgRepository) {

    /** The signed-in user that the page shows ([loadMine]). */
    val stateData = MutableLiveData<UserProfile?>()

    /** Asks the server for the welfare [step] (step1, step3); its answer comes in the returned LiveData, and the balance it gives is shown. */
    fun getEvent(step: String): LiveData<PayoutResponse> = MutableLiveData<PayoutResponse>().also { event ->
        launchSafely {
            val answer = withContext(Dispatchers.IO) { GoldBalanceManager.lazyRuleFactory.value.payout(step) }
            answer.data?.amount?.toIntOrNull()?.takeIf { answer.code == 200 }?.let {
                GoldBalanceManager.pendingCount = it
                GoldBalanceManager.balanceLiveData.value = it
            }
            event.value = answer
        }
    }
}
