/*
 * Handles one countdown tick by turning elapsed ticks into remaining seconds, storing them in
 * WithdrawTimeStore and publishing them as mm:ss text. When the count reaches zero it also writes
 * a value to SettingsStore and sets the ready flag.
 */
package app.countdown

import app.stats.store.SettingsStore
import app.strings.decode.StringDecoder

class CountdownTick(val totalSeconds: Long) : Function1<Long, Unit> {
    override fun invoke(elapsed: Long) {
        // With totalSeconds 60, elapsed 0 gives 59 and elapsed 59 gives 0.
        val remaining = (totalSeconds - 1) - elapsed
        WithdrawTimeStore.startTime = remaining
        // Remaining time is shown as mm:ss
        val minutes = remaining / 60
        // For example, remaining 125 gives minutes 2 and seconds 5, which is shown as "02:05".
        val seconds = remaining - minutes * 60
        val secStr = if (seconds < 10) "0$seconds" else seconds.toString()
        val minStr = if (minutes < 10) "0$minutes" else minutes.toString()
        // This runs only on the tick where remaining reaches zero, just before "00:00" is
        // published.
        if (seconds == 0L && minutes == 0L) {
            val store = SettingsStore.getInstance()
            store.mmkv.encode(StringDecoder.decode(byteArrayOf(), 87), 1)
            WithdrawTimeStore.isAdapterReady = true
        }
        WithdrawTimeStore.stateSignal.setValue("$minStr:$secStr")
    }
}
