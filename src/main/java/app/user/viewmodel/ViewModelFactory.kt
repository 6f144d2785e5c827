/*
 * Builds the app's view models for a ViewModelProvider and hands each one the RpgRepository
 * singleton. Any requested type outside the three listed throws IllegalArgumentException naming
 * the class.
 */
package app.user.viewmodel

import app.rpg.repository.RpgRepository
import app.util.text.codec.strings.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val rpgRepository = RpgRepository.getInstance()
        // Branches are tested in order, and isAssignableFrom also matches a requested supertype,
        // so asking for BaseViewModel yields a WalletViewModel.
        val viewModel: BaseViewModel = when {
            modelClass.isAssignableFrom(WalletViewModel::class.java) -> WalletViewModel(rpgRepository!!)
            modelClass.isAssignableFrom(WalletViewModel2::class.java) -> WalletViewModel2(rpgRepository!!)
            modelClass.isAssignableFrom(MineViewModel::class.java) -> MineViewModel(rpgRepository!!)
            else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 51) + modelClass.name)
        }
        return viewModel as T
    }

}
