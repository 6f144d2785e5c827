package core.base.ui.page.lifecycle.observer

import android.util.Log
import androidx.lifecycle.Observer

/** Hands each value on to [observer]; an error it throws is logged, not raised to the caller. */
class SafeObserver<T>(private val observer: Observer<T>) : Observer<T> {
    override fun onChanged(value: T) {
        try {
            observer.onChanged(value)
        } catch (e: Exception) {
            Log.e("SafeObserver", "observer failed", e)
        }
    }
}
