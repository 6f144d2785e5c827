package app.chat.list.viewmodel

import app.rpg.chat.data.source.repository.RpgRepository
import o0O00o00.o0O00o00.ooO0O0o0
import o0O00o00.o0O00o00.oo0ooO0
import o0O00o00.oO0o0o.oOOo0OO

class ViewModelFactory : oo0ooO0.o00o0oO {
    override fun <T : ooO0O0o0> oOoOoO0o(modelClass: Class<T>): T {
        val repository = RpgRepository.getGroupChat()
        val created: ChatViewModelBase = if (modelClass.isAssignableFrom(ChatListViewModel::class.java)) {
            ChatListViewModel(repository)
        } else if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            HomeViewModel(repository)
        } else {
            throw IllegalArgumentException(oOOo0OO.ooO0Oo(byteArrayOf(), 152) + modelClass.name)
        }
        @Suppress("UNCHECKED_CAST")
        return created as T
    }
}
