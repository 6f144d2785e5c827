/*
 * Builds either the chat list or the home view model, both with the repository from
 * RpgRepository.getInstance(), and throws IllegalArgumentException for any other requested class.
 */
package app.chat.list.viewmodel

import app.rpg.repository.RpgRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import o0O00o00.oO0o0o.oOOo0OO

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = RpgRepository.getInstance()
        // The checks run in order, so a requested supertype of ChatListViewModel gets a
        // ChatListViewModel.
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
