package app.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.config.PayoutResponse
import app.config.GoldBalanceManager
import app.display.launchSafely
import app.exchange.payload.UserProfile
import app.rpg.repository.RpgRepository
import app.exchange.payload.AwardInfo
import app.repo.result.LoadResult
import app.repo.kv.lite.PrefStore
import app.toast2.showToast
import app.wallet.adapter.flag.ToggleFlags
import app.wallet.adapter.item.WalletItem
import com.google.gson.Gson
import com.rpg.app.mine.main.vm.DailyRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

/** The mine page's view model, as ViewModelFactory makes it: the signed-in user and the red envelope's welfare steps. */
class MineViewModel(rpgRepository: RpgRepository) : BaseViewModel(rpgRepository) {

    /** The signed-in user that the page shows ([loadMine]). */
    val stateData = MutableLiveData<UserProfile>()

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

    /** The rpg mine page's menu rows. */
    val menuList = MutableLiveData<List<WalletItem>>()

    /** The videos watched today on the rpg mine page (six at most). */
    val videoCount = MutableLiveData(0)

    /** Today's gift packets: the one to open is selected, an opened one expanded. */
    var coins: MutableList<ToggleFlags> = ArrayList()

    val coinList = MutableLiveData<List<ToggleFlags>>()

    /** An award that the server gave, for the page's award dialog. */
    val rewardEvent = MutableLiveData<AwardInfo>()

    /** The key that the day is saved under ([DailyRecord], as JSON). */
    val dailyKey = "rpg_mine_daily"

    fun loadDailyRecord(): String? = PrefStore.getString(dailyKey)

    /** A new day: no video watched, a row of gift packets of which the first is to open. */
    fun resetDaily() {
        videoCount.value = 0
        coins = MutableList(4) { ToggleFlags(false, it == 0) }
        coinList.value = coins
    }

    fun saveDaily() {
        PrefStore.put(dailyKey, Gson().toJson(DailyRecord(System.currentTimeMillis(), coins, videoCount.value!!)))
    }

    /** Asks the server for the award of [scene]; a packet opened with a video ([fromVideo], at [position]) is marked opened and the next one is to open. */
    fun requestAward(key: String, scene: String, fromVideo: Boolean, position: Int) {
        launchSafely {
            repository.fetchGroupInfo(key, scene).collect { result: LoadResult<AwardInfo> ->
                if (result.isSuccess()) {
                    if (fromVideo) {
                        coins.getOrNull(position)?.apply { expanded = true; selected = false }
                        coins.getOrNull(position + 1)?.selected = true
                        coinList.value = coins
                        saveDaily()
                    }
                    rewardEvent.value = result.data!!
                } else {
                    showToast(result.error.toString())
                }
            }
        }
    }
}
