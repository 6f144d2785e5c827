package app.web.callback

import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Consumer

/** Listeners registered for an event source; [forEach] hands each one to an action. */
class CallbackRegistry<T> {
    private val callbacks = CopyOnWriteArrayList<T>()

    fun subscribe(callback: T) {
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    fun forEach(action: Consumer<in T?>) {
        for (callback in callbacks) action.accept(callback)
    }
}
