/*
 * Logs a stream error, then still starts sensor setup on the host.
 */
package app.step.provider

import io.reactivex.rxjava3.functions.Consumer

internal class ErrorHandlerConsumer(private val host: StepProvider) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        StepProvider.baseComponent[StepProvider.TAG].error("${oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 34)}${e.message}]")
        // Sensor initialisation runs even after the failure.
        host.initSensor()
    }
}
