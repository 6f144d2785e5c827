/*
 * Supplies HotNewsViewModel instances to ViewModelProvider, each with its own new ApiHolder.
 */
package app.hot.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import news.config.ApiHolder

class HotNewsViewModelFactory: ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only classes that HotNewsViewModel can be assigned to are accepted; any other class
        // throws.
        if (!modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
            throw IllegalArgumentException(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 41))
        }
        return HotNewsViewModel(ApiHolder()) as T
    }
}
