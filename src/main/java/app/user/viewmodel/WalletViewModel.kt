package app.user.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repo.result.LoadResult
import app.exchange.payload.RewardSummary
import app.exchange.payload.UserProfile
import app.exchange.payload.WithdrawRecord
import app.rpg.repository.RpgRepository
import app.display.launchSafely
import app.exchange.payload.UserInfo
import app.rpg.repository.fetchUserInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import o0O00o00.oO0o0o.oOOo0OO

class WalletViewModel(rpgRepository: RpgRepository) : BaseViewModel(rpgRepository) {

    val resultLiveData = MutableLiveData<LoadResult<UserProfile>>()
    val messageLiveData = MutableLiveData<LoadResult<UserProfile>>()
    val walletData = MutableLiveData<LoadResult<RewardSummary>>()
    val transactions = MutableLiveData<List<WithdrawRecord>>()

    init {
        MutableLiveData<Any>()
    }

    /** Fetches the user's wallet from the server and publishes its withdraw records. */
    fun loadWithdrawRecords() = launchSafely {
        transactions.value = repository.getRemoteService().getWallet(UserInfo().sign()).data?.withdrawHistory
    }

    /** Fetches the user's wallet from the server and publishes it (the wallet page's balance and withdraw options). */
    fun loadWallet() = launchSafely {
        flow<LoadResult<RewardSummary>> {
            val response = repository.getRemoteService().getWallet(UserInfo().sign())
            emit(if (response.isOk() && response.hasData()) LoadResult.Success(response.data!!) else LoadResult.Error(response.message))
        }.catch { emit(LoadResult.Error(it.message)) }.collect { walletData.value = it }
    }

    /** Withdraws [amount] by the option [type] (the wallet page's call; the withdraw is WalletLoadCoroutine's loadWallet). */
    fun withdraw(type: Int, amount: String) = launchSafely { loadWallet(type, amount) }

    /** Fetches the user from the server again and publishes the result. */
    suspend fun refreshUserInfo() = flow<LoadResult<UserProfile>> { fetchUserInfo(repository) }
        .catch { emit(LoadResult.Error(it.message)) }
        .collect { resultLiveData.value = it }

    override fun onCleared() {
    }
}
