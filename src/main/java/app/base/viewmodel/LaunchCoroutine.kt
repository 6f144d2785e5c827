/*
 * Extension that launches block in viewModelScope, wrapping it with loading and dismiss events and
 * turning non-cancellation failures into an ErrorEvent.
 */
package app.base.viewmodel

import androidx.lifecycle.viewModelScope

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun BaseViewModel.launchSafely(
    context: CoroutineContext = EmptyCoroutineContext,
    onError: ((Exception) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
) {
    viewModelScope.launch(context) {
        try {
            // setValue needs the main thread, which viewModelScope provides unless context
            // supplies another dispatcher.
            events.setValue(ShowLoadingEvent)
            block()
            events.setValue(DismissEvent)
        } catch (e: Exception) {
            if (e is CancellationException) {
                onError?.invoke(e)
            } else {
                events.postValue(ErrorEvent(e.message))
            }
        }
    }
}
