package app.user.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repo.result.LoadResult
import app.exchange.payload.RewardSummary
import app.exchange.payload.UserProfile
import app.exchange.payload.WithdrawRecord
import app.rpg.repository.RpgRepository
import app.display.launchSafely
import app.exchange.payload.UserInfo
import androidx.lifecycle.MutableLiveData as oO00OOO

class WalletViewModel(rpgRepository: RpgRepository) : BaseViewModel(rpgRepository) {

    val resultLiveData = oO00OOO<LoadResult<UserProfile>>()
    val messageLiveData = oO00OOO<LoadResult<UserProfile>>()
    val walletData = MutableLiveData<LoadResult<RewardSummary>>()
    val transactions = MutableLiveData<List<WithdrawRecord>>()

    init {
        oO00OOO<Any>()
    }

    /** Fetches the user's wallet from the server and publishes its withdraw records. */
    fun loadWithdrawRecords() = launchSafely {
        transactions.value = repository.getRemoteService().getWallet(UserInfo().sign()).data?.withdrawHistory
    }

    override fun onCleared() {
    }
}
