package app.user.viewmodel

import app.rpg.repository.RpgRepository
import app.util.text.codec.strings.StringDecoder
import o0O00o00.o0O00o00.ooO0O0o0
import o0O00o00.o0O00o00.oo0ooO0

@Suppress("UNCHECKED_CAST")
class ViewModelFactory : oo0ooO0.o00o0oO {
    override fun <T : ooO0O0o0> oOoOoO0o(modelClass: Class<T>): T {
        val rpgRepository = RpgRepository.getGroupChat()
        val viewModel: BaseViewModel = when {
            modelClass.isAssignableFrom(WalletViewModel::class.java) -> WalletViewModel(rpgRepository!!)
            modelClass.isAssignableFrom(WalletViewModel2::class.java) -> WalletViewModel2(rpgRepository!!)
            modelClass.isAssignableFrom(MineViewModel::class.java) -> MineViewModel(rpgRepository!!)
            else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 51) + modelClass.name)
        }
        return viewModel as T
    }

}
