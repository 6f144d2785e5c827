/*
 * Suspends for two seconds, then hands the counter's current value to the consumer; if the
 * coroutine is cancelled during the delay, the consumer is not called.
 */
package app.startup.splash

import app.ad.functional.ConsumerAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun startupDelay(consumer: ConsumerAction<Any>, counter: Ref.IntRef) {
    delay(2000L)
    consumer.accept(counter.element)
}
