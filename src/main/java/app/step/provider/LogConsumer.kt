/*
 * Logs one fixed info message for each TurntableView emitted, ignoring the value itself.
 */
package app.step.provider

import io.reactivex.rxjava3.functions.Consumer
import app.repo.kv.lite.TurntableView
import o0O00o00.oO0o0o.oOOo0OO

internal object LogConsumer : Consumer<TurntableView> {
    override fun accept(entity: TurntableView) {
        StepProvider.baseComponent[StepProvider.TAG].info(oOOo0OO.ooO0Oo(byteArrayOf(), 66))
    }
}
