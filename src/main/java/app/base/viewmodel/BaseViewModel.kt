/*
 * Base ViewModel that reports work progress as UiEvent values on one shared LiveData and holds Rx
 * subscriptions until it is cleared. flowEx and emit each return a LiveData that starts its block
 * when observed. Both post a loading event first and an error event when the block throws. flowEx
 * also posts a dismiss event on completion or failure, while emit posts it only after success.
 */
package app.base.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

open class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    fun appContext(): android.content.Context = app.toast2.appContext()
    /**
     * Filled through postValue, which delivers only the latest value if several arrive before the
     * main thread runs.
     */
    val events = MutableLiveData<UiEvent>()

    /** Runs [block] on [dispatcher] and reports loading, completion and errors through [events]. */
    fun <T> flowEx(dispatcher: CoroutineDispatcher = Dispatchers.IO, block: suspend () -> T): LiveData<T> =
        flow { emit(block()) }
            .flowOn(dispatcher)
            .onStart { events.postValue(ShowLoadingEvent) }
            .onCompletion { events.postValue(DismissEvent) }
            .catch { events.postValue(ErrorEvent(it.message)) }
            .asLiveData()

    /** Emits the result of [block]; cancellation goes to [onCancel], other failures to [events]. */
    fun <T> emit(
        onCancel: ((Exception) -> Unit)? = null,
        block: suspend LiveDataScope<T>.() -> T
    ): LiveData<T> = liveData {
        try {
            events.postValue(ShowLoadingEvent)
            // This emit resolves to LiveDataScope.emit, which hands the value to observers of the
            // returned LiveData.
            emit(block())
            events.postValue(DismissEvent)
        } catch (e: Exception) {
            // The liveData builder cancels block when observers stay away past its timeout, so
            // cancellation goes to onCancel instead of showing an error.
            if (e is CancellationException) {
                onCancel?.invoke(e)
            } else {
                events.postValue(ErrorEvent(e.message))
            }
        }
    }

    fun addDisposable(disposable: Disposable?) {
        // A null disposable is dropped.
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    override fun onCleared() {
        Log.i(
            this::class.java.simpleName,
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 10)
        )
        disposables.clear()
    }
}
