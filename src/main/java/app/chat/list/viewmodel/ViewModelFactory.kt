package app.chat.list.viewmodel

import app.rpg.repository.RpgRepository
import androidx.lifecycle.ViewModel as ooO0O0o0
import androidx.lifecycle.ViewModelProvider as oo0ooO0
import o0O00o00.oO0o0o.oOOo0OO

class ViewModelFactory : oo0ooO0.Factory {
    override fun <T : ooO0O0o0> create(modelClass: Class<T>): T {
        val repository = RpgRepository.getInstance()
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
