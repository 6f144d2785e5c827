package app.user.viewmodel

import app.repo.result.LoadResult
import app.exchange.payload.UserProfile
import app.rpg.repository.RpgRepository
import androidx.lifecycle.MutableLiveData as oO00OOO

class WalletViewModel(rpgRepository: RpgRepository) : BaseViewModel(rpgRepository) {

    val resultLiveData = oO00OOO<LoadResult<UserProfile>>()
    val messageLiveData = oO00OOO<LoadResult<UserProfile>>()

    init {
        oO00OOO<Any>()
    }

    override fun onCleared() {
    }
}
