package app.user.viewmodel

import app.rpg.repository.RpgRepository
import app.util.text.codec.strings.StringDecoder
import androidx.lifecycle.ViewModel as ooO0O0o0
import androidx.lifecycle.ViewModelProvider as oo0ooO0

@Suppress("UNCHECKED_CAST")
class ViewModelFactory : oo0ooO0.Factory {
    override fun <T : ooO0O0o0> create(modelClass: Class<T>): T {
        val rpgRepository = RpgRepository.getInstance()
        val viewModel: BaseViewModel = when {
            modelClass.isAssignableFrom(WalletViewModel::class.java) -> WalletViewModel(rpgRepository!!)
            modelClass.isAssignableFrom(WalletViewModel2::class.java) -> WalletViewModel2(rpgRepository!!)
            modelClass.isAssignableFrom(MineViewModel::class.java) -> MineViewModel(rpgRepository!!)
            else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 51) + modelClass.name)
        }
        return viewModel as T
    }

}
