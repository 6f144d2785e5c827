package app.kit.component

import android.content.Context
import androidx.lifecycle.ViewModel
import app.base.core.common.di.holder.AppComponentHolder

/**
 * The base of a clock that listens for time broadcasts: its receiver is registered on the application context and
 * unregistered when the model is cleared.
 */
abstract class ClockBase : ViewModel() {
    val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    abstract fun unregister()

    override fun onCleared() {
        super.onCleared()
        unregister()
    }
}
