/*
 * Parses a JSON string into an ItemBatch with the host's Gson and stores it as the host's history,
 * then logs the host's step count, baseline and offset. A null string is ignored.
 */
package app.step.provider

import io.reactivex.rxjava3.functions.Consumer
import o0O00o00.oO0o0o.oOOo0OO

internal class BatchParser(private val host: StepProvider) : Consumer<String?> {
    override fun accept(json: String?) {
        if (json != null) {
            val bd = try {
                host.gson.fromJson(json, ItemBatch::class.java)
            } catch (e: Exception) {
                StepProvider.baseComponent[StepProvider.TAG].error("${oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 54)}${e.message}]")
                // On a parse failure the history is still replaced, with an empty batch whose
                // count is 0.
                ItemBatch(arrayListOf(), 0)
            }
            host.history = bd
            StepProvider.baseComponent[StepProvider.TAG].info("${oOOo0OO.ooO0Oo(byteArrayOf(), 231)}${host.stepCount}${oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 197)}${host.sensorBaseline}${oOOo0OO.ooO0Oo(byteArrayOf(), 254)}${host.stepOffset}]")
        }
    }
}
