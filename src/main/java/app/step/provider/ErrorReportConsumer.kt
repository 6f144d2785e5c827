/*
 * Logs each received error's message at error level and does nothing else.
 */
package app.step.provider

import io.reactivex.rxjava3.functions.Consumer

internal object ErrorReportConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        StepProvider.baseComponent[StepProvider.TAG].error("${oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 139)}${e.message}]")
    }
}
