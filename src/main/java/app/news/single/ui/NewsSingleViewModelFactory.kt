package app.news.single.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NewsSingleViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NewsSingleViewModel() as T
}
