/*
 * Adapts a ConsumerAction callback to a suspended coroutine by resuming its continuation with the
 * Boolean value it receives.
 */
package app.startup.splash

import app.ad.functional.ConsumerAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Continuation to Boolean callback. */
class BooleanResumerAlt<T>(val continuation: Continuation<Boolean>) : ConsumerAction<T> {
    override fun accept(it: T) {
        // The value must be a Boolean, or this cast throws ClassCastException.
        val success = it as Boolean
        continuation.resume(success)
    }
}
