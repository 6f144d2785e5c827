package app.display

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

// Launches [block] in the receiver's coroutine scope; any failure is printed instead of propagated.
fun <T> ViewModel.launchSafely(block: suspend () -> T): Job = viewModelScope.launch {
    try { block() } catch (e: Throwable) { e.printStackTrace() }
}

/** [launchSafely] with the view model as its first argument, as WalletLoadCoroutine calls it. */
@JvmName("launchSafelyIn")
fun <T> launchSafely(viewModel: ViewModel, block: suspend () -> T): Job = viewModel.launchSafely(block)
