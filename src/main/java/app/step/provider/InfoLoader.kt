/*
 * Parses a stored JSON record into a SizeInfo and copies its numbers into the host before starting
 * the sensor. A parse failure falls back to an all-zero SizeInfo. For a same-day record, width
 * becomes the sensor baseline, height the step count and depth the step offset. For example, width
 * 5000, height 300 and depth 20 give baseline 5000, count 300 and offset 20.
 */
package app.step.provider

import io.reactivex.rxjava3.functions.Consumer
import app.animation.fly.DateUtils
import app.toast.UiState
import o0O00o00.oO0o0o.oOOo0OO

internal class InfoLoader(private val host: StepProvider) : Consumer<String?> {
    override fun accept(json: String?) {
        if (json != null) {
            val rec = try {
                host.gson.fromJson(json, SizeInfo::class.java)
            } catch (e: Exception) {
                StepProvider.baseComponent[StepProvider.TAG].error("${oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 230)}${e.message}]")
                SizeInfo()
            }
            host.stepRecord = rec
            val state = if (DateUtils.isDifferentDay(host.stepRecord.timestamp))
                UiState.Success(Unit) else UiState.Empty
            when (state) {
                // A stored record from another day is replaced by a fresh one
                is UiState.Success<*> -> {
                    host.stepRecord = SizeInfo()
                    // The fresh record's height is 0, so the baseline keeps its prior value and
                    // count and offset become 0.
                    host.sensorBaseline += host.stepRecord.height
                }
                UiState.Empty -> host.sensorBaseline = host.stepRecord.width
            }
            host.stepCount = host.stepRecord.height
            host.stepOffset = host.stepRecord.depth
            StepProvider.baseComponent[StepProvider.TAG].info("${oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 213)}${host.stepCount}${oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 55)}${host.sensorBaseline}${oOOo0OO.ooO0Oo(byteArrayOf(), 192)}${host.stepOffset}]")
        }
        // This runs even when the string is null, so the host fields then keep their old values.
        host.initSensor()
    }
}
