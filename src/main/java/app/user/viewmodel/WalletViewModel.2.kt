package app.user.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repo.result.LoadResult
import app.exchange.payload.RewardSummary
import app.exchange.payload.WithdrawRecord
import app.rpg.repository.RpgRepository

class WalletViewModel(repository: RpgRepository) : BaseViewModel(repository) {

    val walletData = MutableLiveData<LoadResult<RewardSummary>>()
    val transactions = MutableLiveData<List<WithdrawRecord>>()
}
