package app.user.viewmodel

import app.base.core.common.di.holder.AppComponentHolder
import app.rpg.repository.RpgRepository

/** The wallet's second view model, as ViewModelFactory makes it. */
class WalletViewModel2(rpgRepository: RpgRepository) : BaseViewModel(rpgRepository) {
    val application get() = AppComponentHolder.baseAppComponent.application()
}
