/*
 * Builds NewsMultiViewModel with a new ConfigBootstrap for ViewModelProvider.
 */
package app.hot.tabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import news.config.ConfigBootstrap
import o0O00o00.oO0o0o.oOOo0OO

class NewsMultiViewModelFactory : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Any class that NewsMultiViewModel cannot be assigned to is rejected with
    // IllegalArgumentException.
    if (modelClass.isAssignableFrom(NewsMultiViewModel::class.java)) {
      return NewsMultiViewModel(ConfigBootstrap()) as T
    }
    throw IllegalArgumentException(oOOo0OO.ooO0Oo(byteArrayOf(), 14))
  }
}
